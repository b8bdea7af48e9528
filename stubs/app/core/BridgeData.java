package app.core;

// Stand-in for a Mobile Ads SDK internal: the data the ad's JavaScript bridge carries.
public final class BridgeData {
}
