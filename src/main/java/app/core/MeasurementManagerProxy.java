/*
 * Client-side proxy that marshals calls into Parcels and sends them over the given binder under
 * the IMeasurementManager interface descriptor.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MeasurementManagerProxy extends RemoteProxy implements AdRequestInterface {

    public MeasurementManagerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.measurement.IMeasurementManager");
    }

    @Override
    public final void fetchAd(TaskResult objectWrapper, MeasurementBinder measurementBinder) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        ParcelUtils.writeParcelable(obtainRequest, objectWrapper);
        ParcelUtils.writeParcelable(obtainRequest, measurementBinder);
        // Sends transaction code 2 with the arguments written in this order, which the remote side
        // must read in the same order.
        transactAndRecycle(2, obtainRequest);
    }
}
