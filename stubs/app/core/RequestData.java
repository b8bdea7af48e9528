// Stand-in for a Mobile Ads SDK internal: the data of an ad request being built (ad unit, request
// parcel and ad size) and the ad unit config made from it.
package app.core;

public final class RequestData {
    public String adUnitId;
    public AdRequestParcel2 request;
    public BannerSize adSize;

    /** The ad unit config of the request; the stand-in config carries nothing. */
    public AdUnitConfig getConfig() {
        return new AdUnitConfig();
    }
}
