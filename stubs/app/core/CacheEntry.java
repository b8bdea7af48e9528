// Stand-in for a Mobile Ads SDK internal: a cache entry.
package app.core;

public class CacheEntry<T> {
    public AdInfoHolder adInfo;
}
