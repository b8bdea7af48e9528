// Stand-in for a Mobile Ads SDK internal: the manager of preloaded interstitial and rewarded ads;
// it is told of each load's result (no ad ever loads here).
package app.core;

public class AdLoadManager {
    /** The failure as the manager records it: the error's code and message. */
    public static String describeError(AdError2 error) {
        return error.getCode() + ": " + error.getMessage();
    }

    /** The rewarded callbacks' name for {@link #describeError}. */
    public static String convertError(AdError2 error) {
        return describeError(error);
    }

    public void onLoaded(String uuid, LoadedAd ad, String adUnitId) {
    }

    public void onLoadFailed(String error, String adUnitId) {
    }

    public void handleAdLoaded(String adId, LoadedAd ad, String requestTag) {
    }

    public void handleAdFailed(String error, String requestTag) {
    }
}
