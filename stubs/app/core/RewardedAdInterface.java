/** Stand-in for the Mobile Ads SDK's rewarded ad binder interface (IRewardedAd). */
package app.core;

import android.os.IInterface;

public interface RewardedAdInterface extends IInterface, RemoteRewardedAd {
}
