package app.core;

// Stand-in for a Mobile Ads SDK internal: the targeting part of the ad graph.
public final class TargetingModule {
}
