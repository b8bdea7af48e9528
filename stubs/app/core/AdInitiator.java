package app.core;

// Stand-in for a Mobile Ads SDK internal: the kinds of ad request initiator, by their codes 0 to 11.
public enum AdInitiator {
    AD_INITIATER_UNSPECIFIED,
    BANNER,
    DFP_BANNER,
    INTERSTITIAL,
    DFP_INTERSTITIAL,
    NATIVE_EXPRESS,
    AD_LOADER,
    REWARD_BASED_VIDEO_AD,
    BANNER_SEARCH_ADS,
    GOOGLE_MOBILE_ADS_SDK_ADAPTER,
    APP_OPEN,
    REWARDED_INTERSTITIAL
}
