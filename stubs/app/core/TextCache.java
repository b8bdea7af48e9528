package app.core;

// Stand-in for a Mobile Ads SDK internal: caches the ad's text.
public final class TextCache {
}
