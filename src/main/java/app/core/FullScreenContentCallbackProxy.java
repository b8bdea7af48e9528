/*
 * A client-side Binder proxy for the IFullScreenContentCallback interface. Each callback obtains a
 * request parcel, fills it if needed and sends it under a fixed transaction code from 1 to 5. The
 * codes and the descriptor passed to the superclass must match the remote stub, or calls reach the
 * wrong method there.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class FullScreenContentCallbackProxy extends RemoteProxy implements RemoteCallback7 {
    public FullScreenContentCallbackProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
    }

    @Override
    public final void onConnected() throws RemoteException {
        transactAndRecycle(2, obtainRequest());
    }

    @Override
    public final void onDisconnected() throws RemoteException {
        transactAndRecycle(4, obtainRequest());
    }

    @Override
    public final void onMessage(final AdError3 error) throws RemoteException {
        final Parcel obtainRequest = obtainRequest();
        // This is the only call that carries data: the error is written as a parcelable before
        // transaction 1 is sent.
        ParcelUtils.writeParcelable(obtainRequest, error);
        transactAndRecycle(1, obtainRequest);
    }

    @Override
    public final void onError() throws RemoteException {
        transactAndRecycle(5, obtainRequest());
    }

    @Override
    public final void onClose() throws RemoteException {
        transactAndRecycle(3, obtainRequest());
    }
}
