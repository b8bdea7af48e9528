/*
 * Lists three ad formats: rewarded, interstitial and app open.
 */
package app.core;

public enum AdFormat2 {
    Rewarded,
    Interstitial,
    AppOpen
}
