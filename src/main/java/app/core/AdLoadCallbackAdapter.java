/*
 * Relays one ad request's load results to an AdLoadManager, always passing along the stored
 * request tag.
 */
package app.core;

public final class AdLoadCallbackAdapter extends ProductListResult {
    public final AdLoadManager manager;
    public final String adId;
    public final String requestTag;

    @Override
    public final void onAdFailedToLoad(AdError2 adError) {
        manager.handleAdFailed(AdLoadManager.convertError(adError), this.requestTag);
    }

    @Override
    public final void onAdLoaded(Object obj) {
        manager.handleAdLoaded(this.adId, (LoadedAd) obj, this.requestTag);
    }

    public AdLoadCallbackAdapter(AdLoadManager manager, String str, String str2) {
        this.manager = manager;
        this.adId = str;
        this.requestTag = str2;
    }
}
