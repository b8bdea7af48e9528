package app.core;

// Stand-in for a Mobile Ads SDK internal: manages the ad features of a runtime.
public final class FeatureManager {
}
