package app.core;

// Stand-in for a Mobile Ads SDK internal: an ad view registered for an ad unit.
public final class AdView {
}
