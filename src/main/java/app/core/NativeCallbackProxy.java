/*
 * A client-side binder proxy for a native callback. Each method writes one value into a request
 * parcel and sends it with its own transaction code: 1 for ready, 2 for error, 3 for loaded.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeCallbackProxy extends RemoteProxy implements NativeCallback {
    public NativeCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback");
    }

    @Override
    public final void onError(String str) throws RemoteException {
        Parcel o = obtainRequest();
        o.writeString("Adapter returned null.");
        // The codes 1, 2 and 3 must match the numbering the receiving side dispatches on.
        transactAndRecycle(2, o);
    }

    @Override
    public final void onAdLoaded(AdError3 adError) throws RemoteException {
        Parcel o = obtainRequest();
        ParcelUtils.writeAdError(o, adError);
        transactAndRecycle(3, o);
    }

    @Override
    public final void onReady(AdBuilderStub AdBuilderStub) throws RemoteException {
        Parcel o = obtainRequest();
        ParcelUtils.writeAdBuilder(o, AdBuilderStub);
        transactAndRecycle(1, o);
    }
}
