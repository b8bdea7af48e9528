/*
 * Runnable that passes the held AppMetadata to the owner's measurement service through
 * setDefaultEventParameters. With no service bound it logs a warning and returns; on success it
 * calls the owner's onSettingsSent, and a RemoteException is logged without being rethrown.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Sends consent settings to the measurement service.
 */
public final class ConsentSettingsTask implements Runnable {

  public final AppMetadata settings;
  public final EventService owner;

  public ConsentSettingsTask(EventService owner, AppMetadata consentSettings) {
    this.owner = owner;
    this.settings = consentSettings;
  }

  @Override
  public final void run() {
    IMeasurementService service = this.owner.service;
    if (service == null) {
      this.owner.context.getApp().logger.warn("Failed to send consent settings to service");
      return;
    }
    try {
      // A null settings object fails here before any remote call, and that failure is not caught
      // below.
      Preconditions.checkNotNull(this.settings);
      service.setDefaultEventParameters(this.settings);
      this.owner.onSettingsSent();
    } catch (RemoteException e) {
      this.owner.context.getApp().logger.error("Failed to send consent settings to the service", e);
    }
  }
}
