// Stand-in for a Mobile Ads SDK internal: told when a rewarded ad starts and finishes showing;
// listeners that do not track this ignore it.
package app.core;

public interface AdLifecycleListener {
    default void onShowStarted() {
    }

    default void onShowCompleted() {
    }
}
