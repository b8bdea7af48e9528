/*
 * Client binder proxy that forwards callbacks to a remote object as transactions: code 1 with the
 * bare request for success, and code 2 with the error code appended as an int.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstreamAdCallbackProxy extends RemoteProxy implements ResultCallbacks {
    @Override
    public final void onSuccess() throws RemoteException {
        transactAndRecycle(1, obtainRequest());
    }

    @Override
    public final void onError(int errorCode) throws RemoteException {
        Parcel parcel = obtainRequest();
        parcel.writeInt(errorCode);
        transactAndRecycle(2, parcel);
    }

    public InstreamAdCallbackProxy(IBinder binder) {
        // The descriptor string identifies the remote interface to the base proxy.
        super(binder, "com.google.android.gms.ads.internal.instream.client.IInstreamAdCallback");
    }
}
