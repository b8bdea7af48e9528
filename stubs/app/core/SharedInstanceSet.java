package app.core;

// Stand-in for a Mobile Ads SDK internal: the instances the ad graph shares.
public final class SharedInstanceSet {
}
