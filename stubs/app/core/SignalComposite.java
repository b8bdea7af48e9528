package app.core;

// Stand-in for a Mobile Ads SDK internal: the combined ad signals; it holds nothing.
public final class SignalComposite {
    public SignalComposite(Object... values) {}
}
