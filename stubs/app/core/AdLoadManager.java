// Stand-in for a Mobile Ads SDK internal: the ad load manager.
package app.core;

public class AdLoadManager {
    public void onLoaded(String arg0, LoadedAd arg1, String arg2) {
    }

    public static void describeError(AdError2 arg0) {
    }

    public static void convertError(AdError2 arg0) {
    }

    public void handleAdLoaded(String arg0, LoadedAd arg1, String arg2) {
    }
}
