package app.core;

// Stand-in for a Mobile Ads SDK internal: the kind of ad a loader requests.
public enum AdType {
    BANNER,
    AD_LOADER,
    APP_OPEN,
    REWARD_BASED_VIDEO_AD
}
