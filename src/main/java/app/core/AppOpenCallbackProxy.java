/*
 * Binder client proxy for the remote IAppOpenFullScreenContentCallback interface. Each method
 * builds a request parcel, makes a one-way call with its own fixed transaction code and recycles
 * the parcel. Only setCallback sends a payload. The codes are pause 1, stop 2, setCallback 3,
 * resume 4 and start 5, and they must match the order the remote side expects.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppOpenCallbackProxy extends RemoteProxy implements RemoteController {

    public AppOpenCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenFullScreenContentCallback");
    }

    @Override
    public final void setCallback(AdError3 adError3) throws RemoteException {
        Parcel parcel = obtainRequest();
        // The error object is the only payload, written after whatever obtainRequest puts at the
        // head of the parcel.
        ParcelUtils.writeTo(parcel, adError3);
        transactAndRecycle(3, parcel);
    }

    @Override
    public final void pause() throws RemoteException {
        transactAndRecycle(1, obtainRequest());
    }

    @Override
    public final void resume() throws RemoteException {
        transactAndRecycle(4, obtainRequest());
    }

    @Override
    public final void start() throws RemoteException {
        transactAndRecycle(5, obtainRequest());
    }

    @Override
    public final void stop() throws RemoteException {
        transactAndRecycle(2, obtainRequest());
    }
}
