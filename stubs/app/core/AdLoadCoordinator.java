// Stand-in for a Mobile Ads SDK internal: the ad load coordinator.
package app.core;

public class AdLoadCoordinator {
    public static void describeError(AdError2 arg0) {
    }

    public void onAdLoaded(String arg0, AdLoaderBase2 arg1, String arg2) {
    }
}
