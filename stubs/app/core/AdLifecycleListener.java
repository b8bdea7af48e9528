// Stand-in for a Mobile Ads SDK internal: told when an ad has loaded or failed to, and when a
// rewarded ad starts and finishes showing; listeners that do not track these ignore them.
package app.core;

public interface AdLifecycleListener {
    default void onAdLoaded() {
    }

    default void onAdFailed(AdError3 error) {
    }

    default void onShowStarted() {
    }

    default void onShowCompleted() {
    }
}
