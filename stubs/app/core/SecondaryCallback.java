package app.core;

// Stand-in for a Mobile Ads SDK internal: a secondary callback of the ad service.
public final class SecondaryCallback {
}
