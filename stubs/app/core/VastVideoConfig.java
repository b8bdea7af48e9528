package app.core;

// Stand-in for a Mobile Ads SDK internal: the settings of a VAST video ad.
public final class VastVideoConfig {
}
