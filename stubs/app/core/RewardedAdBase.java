/** Stand-in for the Mobile Ads SDK's rewarded ad base (RewardedAd): its response info and its show call. */
package app.core;

import android.app.Activity;

public abstract class RewardedAdBase {
    public abstract AdResponseInfo getResponseInfo();

    public abstract void show(Activity activity, ShowCallback callback);
}
