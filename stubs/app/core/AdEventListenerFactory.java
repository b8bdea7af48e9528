package app.core;

// Stand-in for a Mobile Ads SDK internal: a provider of the ad event listener; it provides nothing.
public final class AdEventListenerFactory {
    public AdEventListenerFactory(Object... dependencies) {}
}
