// Stand-in for a Mobile Ads SDK internal: builds the configuration of an ad request.
package app.core;

public final class RequestBuilder {
    public String adUnitId;
    public AdSize adSize;
    public AdRequest request;

    public RequestConfig build() {
        return new RequestConfig(this);
    }
}
