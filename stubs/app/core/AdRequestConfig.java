package app.core;

// Stand-in for a Mobile Ads SDK internal: the settings of one ad request; it holds nothing.
public final class AdRequestConfig {
    public AdRequestConfig(Object... values) {}
}
