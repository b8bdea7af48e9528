// Stand-in for the Mobile Ads SDK's proxy of a custom click listener in another process: a click is
// sent as transaction 1 with the ad's binder and the asset name.
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CustomClickListenerProxy extends RemoteProxy implements CustomClickTarget {
    public CustomClickListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
    }

    @Override
    public void onCustomClick(IAdManager ad, String assetName) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeStrongBinder(ad == null ? null : ad.asBinder());
        data.writeString(assetName);
        transactAndRecycle(1, data);
    }
}
