package app.core;

// Stand-in for a Mobile Ads SDK internal: a keyed set of the ad's snapshot data.
public final class KeyedSetData {
}
