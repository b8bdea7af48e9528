package app.core;

public final class AdLoadListener extends BaseAdListener {

    public final AdLoader owner;

    public final ContextBackedStore adRequest;

    public final String requestId;

    public final String adUnitId;

    public AdLoadListener(AdLoader owner, String adUnitId, ContextBackedStore adRequest, String requestId) {
        this.owner = owner;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.requestId = requestId;
    }

    @Override
    public final void onAdFailedToLoad(AdError2 adError) {
        owner.reportFailure(AdLoader.toErrorCode(adError), requestId);
    }

    @Override
    public final void onAdLoaded() {
        owner.reportSuccess(adUnitId, adRequest, requestId);
    }

    /** A load reported as an event: the ad is loaded. */
    public final void report(AdEvent event) {
        onAdLoaded();
    }

    /** A failed load started at startTime, with the SDK's error code. */
    public final void reportError(long startTime, int code) {
        owner.reportFailure(code, requestId);
    }
}
