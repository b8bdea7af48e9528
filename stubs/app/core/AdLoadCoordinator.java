// Stand-in for a Mobile Ads SDK internal: the coordinator of preloaded app open ads; it is told
// of each load's result (no ad ever loads here).
package app.core;

public class AdLoadCoordinator {
    /** The failure as the coordinator records it: the error's code and message. */
    public static String describeError(AdError2 error) {
        return error.getCode() + ": " + error.getMessage();
    }

    public void onAdLoaded(String slotId, AdLoaderBase2 ad, String adRequestId) {
    }

    public void onAdLoadFailed(String error, String adRequestId) {
    }
}
