package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the ad cache manager; it holds nothing.
public final class CacheManagerFactory {
    public CacheManagerFactory(Object... values) {}
}
