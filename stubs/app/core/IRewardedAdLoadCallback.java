package app.core;

// Stand-in for a Mobile Ads SDK internal: the binder interface a rewarded ad load reports to.
public interface IRewardedAdLoadCallback {
}
