/*
 * Sends app launch data to the owner's measurement service when run. If no service is bound, the
 * data is dropped with a warning. Otherwise it resets the service data, starts the session,
 * dispatches the launch and reports completion, in that order. A RemoteException stops the
 * remaining steps and is only logged.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

public final class AppLaunchRunnable implements Runnable {
  public final EventService owner;
  public final AppMetadata launchData;

  public AppLaunchRunnable(EventService owner, AppMetadata launchData) {
    this.owner = owner;
    this.launchData = launchData;
  }

  @Override
  public void run() {
    IMeasurementService service = owner.service;
    if (service == null) {
      owner.host.getLogger().logger.warn("Discarding data. Failed to send app launch");
      return;
    }
    try {
      Preconditions.checkNotNull(launchData);
      service.resetData(launchData);
      owner.host.getSession().start();
      owner.dispatchLaunch(service, null, launchData);
      owner.onLaunchComplete();
    } catch (RemoteException e) {
      owner.host.getLogger().logger.error("Failed to send app launch to the service", e);
    }
  }
}
