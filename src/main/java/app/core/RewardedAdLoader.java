/*
 * Loads a rewarded ad when run: it wraps the stored context and ad unit id in a RewardedAdWrapper,
 * starts the load with the extras' config and the callback, and reports an IllegalStateException
 * from that step to the context's AdErrorReporter instead of throwing it.
 */
package app.core;

import android.content.Context;

public final class RewardedAdLoader implements Runnable {
    public final ProductListResult callback;
    public final Context context;
    public final MediationExtras params;
    public final String adUnitId;

    public RewardedAdLoader(Context context, String adUnitId, MediationExtras params, ProductListResult callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Context context = this.context;
        String adUnitId = this.adUnitId;
        MediationExtras params = this.params;
        ProductListResult callback = this.callback;
        try {
            // Only IllegalStateException is caught; any other exception still propagates out of
            // run.
            new RewardedAdWrapper(context, adUnitId).loadAd(params.config, callback);
        } catch (IllegalStateException e) {
            AdErrorReporter.getInstance(context).reportException(e, "RewardedAd.load");
        }
    }
}
