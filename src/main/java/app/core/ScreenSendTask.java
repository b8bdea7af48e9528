/*
 * Runnable that sends the current screen to the bound measurement service. With no screen it sends
 * an empty record: id 0 and null names. When the service is unbound or the remote call fails, it
 * logs an error instead.
 */
package app.core;

import android.os.RemoteException;

public final class ScreenSendTask implements Runnable {
    public final EventService owner;
    public final ActivityInfo2 screenData;

    public ScreenSendTask(EventService eventService, ActivityInfo2 activityInfo2) {
        this.owner = eventService;
        this.screenData = activityInfo2;
    }

    @Override
    public final void run() {
        EventService eventService = this.owner;
        IMeasurementService iMeasurementService = eventService.service;
        // The service is read once. Null means nothing is bound, so the task logs and returns
        // without calling onServiceCallDone.
        if (iMeasurementService == null) {
            eventService.host.getLogger().error.log("Failed to send current screen to service");
            return;
        }
        try {
            ActivityInfo2 screenData = this.screenData;
            if (screenData == null) {
                iMeasurementService.logEventWithTimestamp(0, null, null, eventService.host.context.getPackageName());
            } else {
                iMeasurementService.logEventWithTimestamp(screenData.screenInstanceId, screenData.screenName, screenData.screenClassName, eventService.host.context.getPackageName());
            }
            // Reached only after a successful remote call. A RemoteException skips it and is
            // logged instead.
            this.owner.onServiceCallDone();
        } catch (RemoteException e) {
            this.owner.host.getLogger().error.logWithArg("Failed to send current screen to the service", e);
        }
    }
}
