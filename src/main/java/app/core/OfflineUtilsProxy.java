/*
 * Binder client proxy for the offline-utils interface. Each method fills a request parcel from
 * obtainRequest, writes its arguments, and sends the parcel with its own transaction code through
 * transactAndRecycle.
 */
package app.core;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class OfflineUtilsProxy extends RemoteProxy implements IIntentCallback {
    public OfflineUtilsProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.offline.IOfflineUtils");
    }

    @Override
    public final void deliverIntent(Intent intent) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        ParcelUtils.writeIntent(obtainRequest, intent);
        // The codes are 1 for deliverIntent, 2 for onResult and 3 for onComplete, and the remote
        // side must read the arguments in the order they were written.
        transactAndRecycle(1, obtainRequest);
    }

    @Override
    public final void onComplete() throws RemoteException {
        transactAndRecycle(3, obtainRequest());
    }

    @Override
    public final void onResult(ObjectWrapper remoteObject, String str, String str2) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        ParcelUtils.writeObject(obtainRequest, remoteObject);
        obtainRequest.writeString(str);
        obtainRequest.writeString(str2);
        transactAndRecycle(2, obtainRequest);
    }
}
