package app.core;

// Stand-in for a Mobile Ads SDK internal: the listeners of an ad's failures.
public final class FailureEventSet {
}
