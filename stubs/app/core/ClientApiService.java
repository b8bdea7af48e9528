// Stand-in for the Mobile Ads SDK's remote client API: it creates ad objects in the ads process.
package app.core;

import android.os.IBinder;
import android.os.RemoteException;

public interface ClientApiService {
    IBinder createRewardedVideoAd(ObjectWrapper2 context, String adUnitId, AuthService adapterCreator, int version)
            throws RemoteException;
}
