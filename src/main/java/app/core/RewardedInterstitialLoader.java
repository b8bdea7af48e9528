/*
 * Runnable that loads a rewarded interstitial ad for an ad unit on whatever thread runs it, and
 * sends results to the callback. The request is built from the context and ad unit id and loaded
 * with the extras' config.
 */
package app.core;

import android.content.Context;

public final class RewardedInterstitialLoader implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final MediationExtras extras;
    public final MediaTypeAdapter callback;

    public RewardedInterstitialLoader(Context context, String adUnitId, MediationExtras mediationExtras, MediaTypeAdapter callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.extras = mediationExtras;
        this.callback = callback;
    }

    public final void run() {
        Context context = this.context;
        String adUnitId = this.adUnitId;
        MediationExtras mediationExtras = this.extras;
        MediaTypeAdapter callback = this.callback;
        try {
            new RewardedAdRequest(context, adUnitId).load(mediationExtras.config, callback);
        } catch (IllegalStateException e) {
            AdErrorReporter.getInstance(context).report(e, "RewardedInterstitialAd.load");
        }
    }
}
