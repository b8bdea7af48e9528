package app.core;

/**
 * An {@link AdListenerBase} that converts load results into calls on an
 * {@link AdLoaderBase2.AdLoaderCallback}.
 */
public final class AdLoadCallbackAdapter2 extends AdListenerBase {

    /**
     * The callback that load results are passed to; may be null.
     */
    public final AdLoaderBase2.AdLoaderCallback callback;
    public final String adUnitId;

    public AdLoadCallbackAdapter2(AdLoaderBase2.AdLoaderCallback callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    /**
     * Progress updates are ignored.
     */
    @Override
    public final void onProgress(int i) {
    }

    @Override
    public final void onAdSuccess(AdServiceInterface remoteAd) {
        // With a null callback, both success and failure results are dropped.
        if (callback != null) {
            // The remote ad is wrapped together with the ad unit ID given at construction.
            RemoteAdLauncher ad = new RemoteAdLauncher(remoteAd, adUnitId);
            callback.onAdLoaded(ad);
        }
    }

    @Override
    public final void onAdFailure(AdError3 mediationAdError) {
        if (callback != null) {
            AdError2 adError = mediationAdError.toAdError();
            callback.onAdFailedToLoad(adError);
        }
    }
}
