package app.core;

// Stand-in for a Mobile Ads SDK internal: an optional part of the ad component graph.
public final class OptionalComponent {
}
