package app.core;

// Stand-in for a Mobile Ads SDK internal: the ad's local storage.
public final class AdStorage {
}
