/*
 * Passes an ad loader's result to a coordinator, tagging each result with the slot and request ids
 * captured at construction.
 */
package app.core;

public final class AdLoadCallback extends AdLoaderBase2.AdLoaderCallback {
    public final AdLoadCoordinator callbackTarget;
    public final String slotId;
    public final String adRequestId;

    public AdLoadCallback(AdLoadCoordinator callbackTarget, String slotId, String adRequestId) {
        this.callbackTarget = callbackTarget;
        this.slotId = slotId;
        this.adRequestId = adRequestId;
    }

    @Override
    public final void onAdFailedToLoad(AdError2 error) {
        // A failure passes only the described error and the request id; the slot id goes only with
        // a successful load.
        callbackTarget.onAdLoadFailed(AdLoadCoordinator.describeError(error), adRequestId);
    }

    @Override
    public final void onAdLoaded(AdLoaderBase2 loaded) {
        AdLoaderBase2 ad = (AdLoaderBase2) loaded;
        callbackTarget.onAdLoaded(slotId, ad, adRequestId);
    }
}
