// Stand-in for a Mobile Ads SDK internal: proxy of a remote app install ad loaded listener.
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class OnAppInstallAdLoadedListenerProxy extends RemoteProxy implements ResultListener6 {
    public OnAppInstallAdLoadedListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
    }

    @Override
    public void onResult(RemoteBundleService remoteBundleService) throws RemoteException {
        Parcel request = obtainRequest();
        request.writeStrongInterface(remoteBundleService);
        transactAndRecycle(1, request);
    }
}
