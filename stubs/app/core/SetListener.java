package app.core;

// Stand-in for a Mobile Ads SDK internal: a listener of a set of ad events.
public final class SetListener {
}
