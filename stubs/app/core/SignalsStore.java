package app.core;

// Stand-in for a Mobile Ads SDK internal: stores the ad signals; it holds nothing.
public final class SignalsStore {
    public SignalsStore(Object... values) {}
}
