/*
 * Client-side binder proxy for a remote listener with one method: the message string is written
 * into a request parcel and sent as transaction code 1.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class H5AdsEventListenerProxy extends RemoteProxy implements RemoteStringCallback {

    public H5AdsEventListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
    }

    @Override
    public final void onMessage(String message) throws RemoteException {
        Parcel data = this.obtainRequest();
        // The message is the only value written into the request parcel.
        data.writeString(message);
        this.transactAndRecycle(1, data);
    }
}
