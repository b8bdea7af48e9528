package app.core;

// Stand-in for a Mobile Ads SDK internal: the default signals of a config request; there are none.
public final class DefaultSignals {
    public static final DefaultSignals INSTANCE = new DefaultSignals();
}
