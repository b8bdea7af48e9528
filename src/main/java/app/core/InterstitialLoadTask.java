/*
 * Runnable that creates an InterstitialAdLoader for the stored context and ad unit id and loads
 * with the request's config, reporting results through the given callback.
 */
package app.core;

import android.content.Context;

public final class InterstitialLoadTask implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final MediationExtras adRequest;
    public final InterstitialAdLoadCallback callback;

    public InterstitialLoadTask(Context context, String adUnitId, MediationExtras adRequest, InterstitialAdLoadCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            InterstitialAdLoader loader = new InterstitialAdLoader(context, adUnitId);
            loader.load(adRequest.config, callback);
        } catch (IllegalStateException e) {
            String adType = "InterstitialAd.load";
            AdErrorReporter reporter = AdErrorReporter.getInstance(context);
            reporter.report(e, adType);
        }
    }
}
