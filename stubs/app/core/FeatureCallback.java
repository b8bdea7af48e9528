package app.core;

// Stand-in for a Mobile Ads SDK internal: told when the ad's features are set up.
public interface FeatureCallback {
}
