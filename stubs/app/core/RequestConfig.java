// Stand-in for a Mobile Ads SDK internal: the configuration of an ad request, from its builder (an ad unit's
// request and size, or a loader's request parameters and its ad unit parameter).
package app.core;

public final class RequestConfig {
    public final String adUnitId;
    public final AdSize adSize;
    public final AdRequest request;
    /** A loader's request parameters and ad unit parameter, when built from a RequestConfigBuilder. */
    public final Object requestParams;
    public final Object adUnitParameter;

    public RequestConfig(RequestBuilder builder) {
        this.adUnitId = builder.adUnitId;
        this.adSize = builder.adSize;
        this.request = builder.request;
        this.requestParams = null;
        this.adUnitParameter = null;
    }

    public RequestConfig(RequestConfigBuilder builder) {
        this.adUnitId = null;
        this.adSize = null;
        this.request = null;
        this.requestParams = builder.request;
        this.adUnitParameter = builder.adUnitParameter;
    }
}
