package app.core;

// Stand-in for a Mobile Ads SDK internal: an ad view registered for an ad unit (a custom template
// ad, told of custom clicks).
public final class AdView extends NativeAd {
}
