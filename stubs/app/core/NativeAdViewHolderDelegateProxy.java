// Stand-in for a Mobile Ads SDK internal: proxy of a remote native ad view holder delegate; codes
// match NativeAdViewHolderDelegateStub (1 connected, 2 completed, 3 disconnected).
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeAdViewHolderDelegateProxy extends RemoteProxy implements ResultCallback3 {
    public NativeAdViewHolderDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate");
    }

    @Override
    public void onConnected(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel request = obtainRequest();
        request.writeStrongInterface(objectWrapper);
        transactAndRecycle(1, request);
    }

    @Override
    public void onCompleted() throws RemoteException {
        transactAndRecycle(2, obtainRequest());
    }

    @Override
    public void onDisconnected(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel request = obtainRequest();
        request.writeStrongInterface(objectWrapper);
        transactAndRecycle(3, request);
    }
}
