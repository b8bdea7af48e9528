/** Stand-in for the Mobile Ads SDK's rewarded ad creator interface (IRewardedAdCreator) in the ads module. */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface RewardedAdCreatorInterface extends IInterface {
    IBinder newRewardedAd(ObjectWrapper2 context, String adUnitId, AuthService adRequest) throws RemoteException;
}
