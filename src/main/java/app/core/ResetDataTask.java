/*
 * Sends a reset-data request to the connected measurement service binder. It logs instead of
 * calling when no binder is connected, and it also logs any remote failure.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

public final class ResetDataTask implements Runnable {
    public final EventService owner;
    public final AppRecord request;

    public ResetDataTask(EventService eventService, AppRecord appRecord) {
        this.owner = eventService;
        this.request = appRecord;
    }

    @Override
    public final void run() {
        MeasurementBinder measurementBinder = this.owner.binder;
        if (measurementBinder == null) {
            this.owner.host.logs().error.log("Failed to reset data on the service: not connected to service");
            // Returning here skips afterServiceCall, so that hook runs only when a binder was
            // present.
            return;
        }
        try {
            Preconditions.checkNotNull(this.request);
            measurementBinder.fetchConfig(this.request);
        } catch (RemoteException e) {
            this.owner.host.logs().error.log("Failed to reset data on the service: remote exception", e);
        }
        // Reached both after success and after a caught RemoteException.
        this.owner.afterServiceCall();
    }
}
