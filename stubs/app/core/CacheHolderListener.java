package app.core;

// Stand-in for a Mobile Ads SDK internal: listens to the ad cache holder; it holds nothing.
public final class CacheHolderListener {
    public CacheHolderListener(Object... values) {}
}
