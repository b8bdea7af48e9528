// Stand-in for a Mobile Ads SDK internal: the configuration of an ad request, from its builder.
package app.core;

public final class RequestConfig {
    public final String adUnitId;
    public final AdSize adSize;
    public final AdRequest request;

    public RequestConfig(RequestBuilder builder) {
        this.adUnitId = builder.adUnitId;
        this.adSize = builder.adSize;
        this.request = builder.request;
    }
}
