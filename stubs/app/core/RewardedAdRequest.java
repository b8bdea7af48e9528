/** Stand-in for the Mobile Ads SDK's app open ad load: there is no ad server here, so every load answers "no fill". */
package app.core;

import android.content.Context;

public class RewardedAdRequest {
    public final Context context;
    public final String adUnitId;

    public RewardedAdRequest(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void load(Object requestConfig, AdCallback callback) {
        callback.onAdFailedToLoad("No fill.");
    }
}
