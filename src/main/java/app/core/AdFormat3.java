/*
 * Enumerates the ad formats the code tells apart, UNKNOWN among them.
 */
package app.core;

public enum AdFormat3 {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    REWARDED_INTERSTITIAL,
    NATIVE,
    UNKNOWN,
    APP_OPEN_AD,
}
