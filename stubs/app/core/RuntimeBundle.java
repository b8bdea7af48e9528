package app.core;

// Stand-in for a Mobile Ads SDK internal: the parts of the ad runtime; it holds nothing.
public final class RuntimeBundle {
    public RuntimeBundle(Object... values) {}
}
