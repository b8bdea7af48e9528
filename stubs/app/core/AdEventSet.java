package app.core;

// Stand-in for a Mobile Ads SDK internal: the set of ad event listeners.
public final class AdEventSet {
}
