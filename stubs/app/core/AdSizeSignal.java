package app.core;

// Stand-in for a Mobile Ads SDK internal: the ad size signal of a request; it holds nothing.
public final class AdSizeSignal {
    public AdSizeSignal(Object... values) {}
}
