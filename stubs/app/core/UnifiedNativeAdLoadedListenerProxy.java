package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

// Stand-in for a Mobile Ads SDK internal: the binder proxy of the unified native ad loaded listener; it sends
// the loaded ad's binder as transaction 1.
public final class UnifiedNativeAdLoadedListenerProxy extends RemoteProxy implements ResultCallback5 {
    public UnifiedNativeAdLoadedListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
    }

    @Override
    public void onResult(RemoteServiceInterface data) throws RemoteException {
        Parcel request = obtainRequest();
        request.writeStrongBinder(data == null ? null : data.asBinder());
        transactOneway(1, request);
    }
}
