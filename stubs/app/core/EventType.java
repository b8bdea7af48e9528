package app.core;

// Stand-in for a Mobile Ads SDK internal: the kinds of ad cache events reported to the cache service.
public enum EventType {
    NOTIFY_CACHE_HIT
}
