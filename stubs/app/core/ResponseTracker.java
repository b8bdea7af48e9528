package app.core;

// Stand-in for a Mobile Ads SDK internal: tracks ad responses; it holds nothing.
public final class ResponseTracker {
    public ResponseTracker(Object... values) {}
}
