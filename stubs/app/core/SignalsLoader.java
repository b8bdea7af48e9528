package app.core;

// Stand-in for a Mobile Ads SDK internal: loads the ad signals; it holds nothing.
public final class SignalsLoader {
    public SignalsLoader(Object... values) {}
}
