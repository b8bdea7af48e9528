// Stand-in for a Mobile Ads SDK internal: holds the cache key of an ad request once made, and the
// legacy key it falls back to when the cache service gives none.
package app.core;

public final class CacheKeyStore {
    public final String legacyKey;
    public CacheKeyValue cacheKey;

    public CacheKeyStore(String legacyKey) {
        this.legacyKey = legacyKey;
    }

    public String getStore() {
        return legacyKey;
    }
}
