package app.core;

// Stand-in for a Mobile Ads SDK internal: the native ad a graph builds; no ad is ever built.
public final class NativeAdResult {
}
