package app.core;

// Stand-in for a Mobile Ads SDK internal: the set of ad click listeners.
public final class ClickEventSet {
}
