/*
 * Binder proxy for the remote adapter-initialization callback named in its interface descriptor.
 * onMessage writes its string into a request parcel obtained from RemoteProxy and sends it through
 * transactAndRecycle as transaction code 3.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdapterInitCallbackProxy extends RemoteProxy implements MessageCallback {
    public AdapterInitCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
    }

    @Override
    public final void onMessage(String value) throws RemoteException {
        Parcel parcel = obtainRequest();
        parcel.writeString(value);
        transactAndRecycle(3, parcel);
    }
}
