/*
 * Sends one event to the measurement service on run and passes the returned bytes, with the token,
 * to the token store's releaseToken.
 */
package app.core;

import android.os.RemoteException;

public final  class EventSender implements Runnable {

  public final EventParcel event;
  public final String eventName;
  public final BundleCallback token;
  public final EventService owner;

  @Override
  public final void run() {
    // Stays null when the service is missing or the call throws, so releaseToken in the finally
    // block then gets null data.
    byte[] data = null;

    try {
      IMeasurementService service = owner.measurementService;

      if (service == null) {
        owner.host.getLogger().errorLog.log("Discarding data. Failed to send event to service to bundle");
        return;
      }
      data = service.getEventBytes(event, eventName);
      // Reached only after getEventBytes returned without throwing.
      owner.recordSent();
    } catch (RemoteException e) {
      owner.host.getLogger().errorLog.log("Failed to send event to the service to bundle", e);
    } finally {
      owner.host.getTokenStore().releaseToken(token, data);
    }

  }

  public EventSender( EventService owner, final EventParcel event, final String eventName,  BundleCallback token) {
    this.owner = owner;
    this.event = event;
    this.eventName = eventName;
    this.token = token;
  }
}
