package app.core;

// Stand-in for a Mobile Ads SDK internal: the set of ad lifecycle (pause and resume) listeners.
public final class LifecycleEventSet {
}
