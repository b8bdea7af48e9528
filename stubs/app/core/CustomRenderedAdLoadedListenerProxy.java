// Stand-in for the Mobile Ads SDK's proxy of a custom rendered ad's loaded listener in another
// process: the loaded ad is sent as transaction 1.
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CustomRenderedAdLoadedListenerProxy extends RemoteProxy implements IRewardCallback {
    public CustomRenderedAdLoadedListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");
    }

    @Override
    public void onResult(AdServiceInterface2 ad) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeStrongBinder(ad == null ? null : ad.asBinder());
        transactAndRecycle(1, data);
    }
}
