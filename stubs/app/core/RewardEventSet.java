package app.core;

// Stand-in for a Mobile Ads SDK internal: the set of reward listeners.
public final class RewardEventSet {
}
