// Stand-in for a Mobile Ads SDK internal: loads an interstitial ad for an ad unit; no ad ever
// fills, so every load answers "no fill".
package app.core;

import android.content.Context;

public final class InterstitialAdLoader {
    public static final int ERROR_CODE_NO_FILL = 3;

    public final Context context;
    public final String adUnitId;

    public InterstitialAdLoader(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void load(Object request, InterstitialAdLoadCallback callback) {
        callback.onAdFailedToLoad(new AdError2(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
    }
}
