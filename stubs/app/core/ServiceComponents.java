package app.core;

// Stand-in for a Mobile Ads SDK internal: the parts of the ad service; it holds nothing.
public final class ServiceComponents {
    public ServiceComponents(Object... values) {}
}
