/*
 * Task that, when run, registers the stored measurement listener with the owner's current client.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

public final class MeasurementListenerRegistration extends TimedRunnable {

    public final ClientOwner appMeasurement;
    public final MeasurementListener eventListener;

    public MeasurementListenerRegistration(ClientOwner appMeasurement, MeasurementListener eventListener) {
        super(appMeasurement, true);
        this.appMeasurement = appMeasurement;
        this.eventListener = eventListener;
    }

    @Override
    public final void execute() throws RemoteException {
        // The client is read at execution time, not at construction; a null client makes
        // checkNotNull throw NullPointerException.
        Preconditions.checkNotNull(this.appMeasurement.client).registerOnMeasurementEventListener(this.eventListener);
    }
}
