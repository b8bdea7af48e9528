/*
 * Client-side binder proxy that asks a remote service to create a native ad view delegate. It
 * writes three wrapped objects and a fixed int into a request parcel, runs transaction 1 and
 * returns the binder read from the reply.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeAdViewCreatorProxy extends RemoteProxy implements NativeAdViewCreator, NativeAdViewDelegate {
    public NativeAdViewCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
    }

    @Override
    public final IBinder createNativeAdViewDelegate(ObjectWrapper view, ObjectWrapper wrappedNativeAdView, ObjectWrapper wrappedOptions, int gmsCoreVersion) throws RemoteException {
        Parcel request = this.obtainRequest();
        ParcelUtils.writeWrapper(request, view);
        ParcelUtils.writeWrapper(request, wrappedNativeAdView);
        ParcelUtils.writeWrapper(request, wrappedOptions);
        request.writeInt(231004000);
        Parcel reply =  this.transactForResult(1, request);
        IBinder binder = reply.readStrongBinder();
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return binder;
    }
}
