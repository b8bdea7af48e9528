// Stand-in for a Mobile Ads SDK internal: a lookup of a preloaded ad: the cache key it is stored
// under and the request it would serve.
package app.core;

public final class CacheKeyRequest {
    public final CacheKey key;
    public final NonagonRequestParcel request;

    public CacheKeyRequest(CacheKey key, NonagonRequestParcel request) {
        this.key = key;
        this.request = request;
    }
}
