package app.core;

// Stand-in for a Mobile Ads SDK internal: the event part of the ad graph.
public final class EventModule {
}
