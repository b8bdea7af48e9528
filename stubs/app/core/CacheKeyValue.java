// Stand-in for a Mobile Ads SDK internal: an ad cache key: the key the cache service gave, or none,
// with the legacy key it falls back to.
package app.core;

public final class CacheKeyValue {
    public final Object key;
    public final String legacyKey;

    public CacheKeyValue(Object key, String legacyKey) {
        this.key = key;
        this.legacyKey = legacyKey;
    }
}
