// Stand-in for a Mobile Ads SDK internal: the cached flag values of one campaign.
package app.core;

public class CacheEntry<T> {
    public final String campaignId;
    public final AdInfoHolder adInfo;
    public final AdInfoHolder secondaryInfo;
    public final boolean isEnabled;

    public CacheEntry(String campaignId, AdInfoHolder adInfo, AdInfoHolder secondaryInfo, boolean isEnabled) {
        this.campaignId = campaignId;
        this.adInfo = adInfo;
        this.secondaryInfo = secondaryInfo;
        this.isEnabled = isEnabled;
    }
}
