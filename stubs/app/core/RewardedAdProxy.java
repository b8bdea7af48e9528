/** Stand-in for the Mobile Ads SDK's rewarded ad binder proxy: there is no remote rewarded ad here, so each call fails. */
package app.core;

import android.os.IBinder;
import android.os.RemoteException;

public final class RewardedAdProxy extends RemoteProxy implements RewardedAdInterface {
    public RewardedAdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
    }

    @Override
    public ResponseHolder5 getResponseInfo() throws RemoteException {
        throw new RemoteException("No rewarded ad service");
    }

    @Override
    public void setFullScreenCallback(Object callback) throws RemoteException {
        throw new RemoteException("No rewarded ad service");
    }

    @Override
    public void show(ObjectWrapper2 activity) throws RemoteException {
        throw new RemoteException("No rewarded ad service");
    }

    @Override
    public void loadAd(Object request, Object callback) throws RemoteException {
        throw new RemoteException("No rewarded ad service");
    }
}
