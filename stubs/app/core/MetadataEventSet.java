package app.core;

// Stand-in for a Mobile Ads SDK internal: the set of ad metadata listeners.
public final class MetadataEventSet {
}
