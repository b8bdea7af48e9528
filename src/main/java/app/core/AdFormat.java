/*
 * Names the ad formats the program tells apart, as plain constants that carry no data.
 */
package app.core;

public enum AdFormat {
    NATIVE,
    INTERSTITIAL,
    BANNER,
    REWARDED,
    NATIVE_BANNER,
    APP_OPEN,
    REWARD_BASED_VIDEO_AD
}
