package app.core;

// Stand-in for a Mobile Ads SDK internal: the offline store of ad signals.
public final class OfflineStore {
}
