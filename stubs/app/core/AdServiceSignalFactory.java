package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the ad service signal; it holds nothing.
public final class AdServiceSignalFactory {
    public AdServiceSignalFactory(Object... values) {}
}
