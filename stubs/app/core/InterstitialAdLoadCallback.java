// Stand-in for a Mobile Ads SDK class: the callback of an interstitial ad load, told of the loaded
// ad or of the failure.
package app.core;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(AdError2 error) {
    }
}
