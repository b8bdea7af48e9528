/*
 * Client-side Binder proxy for a remote load-callback interface. Each method gets a parcel from
 * obtainRequest, writes any argument into it, and sends it with transactAndRecycle under a fixed
 * transaction code: 2 for onResult and 1 for disconnect.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdLoadCallbackProxy extends RemoteProxy implements AdLoadCallbackInterface {
    public AdLoadCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }

    @Override
    public final void onResult(AdError3 adError3) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelHelper.writeTo(parcel, adError3);
        transactAndRecycle(2, parcel);
    }

    @Override
    public final void disconnect() throws RemoteException {
        transactAndRecycle(1, obtainRequest());
    }
}
