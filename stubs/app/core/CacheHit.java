// Stand-in for a Mobile Ads SDK internal: a preloaded ad found for a request (key, request and the
// cached ad request); none is ever found here.
package app.core;

public final class CacheHit {
    public final CacheKey key;
    public final NonagonRequestParcel request;
    public final AdRequestMessage adRequest;

    public CacheHit(CacheKey key, NonagonRequestParcel request, AdRequestMessage adRequest) {
        this.key = key;
        this.request = request;
        this.adRequest = adRequest;
    }
}
