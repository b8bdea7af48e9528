package app.core;

// Stand-in for a Mobile Ads SDK internal: the ad metrics of a presenter; it records nothing.
public final class Metrics {
}
