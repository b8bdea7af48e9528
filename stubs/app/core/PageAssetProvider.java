// Stand-in for a Mobile Ads SDK internal: the provider of the ad asset (the ad's web view) that an ad view
// holder keeps; no ad is ever rendered here, so the holder keeps none.
package app.core;

public final class PageAssetProvider implements ClientListener {
    public final AdViewHolder holder;

    public PageAssetProvider(AdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return holder.asset;
    }
}
