/** Stand-in for a Mobile Ads SDK internal: a listener told when an ad's result is ready or its owner notified. */
package app.core;

public interface ResultListener5 {
    default void onNotified() {
    }

    default void onResultReady() {
    }

    default void onResumed() {
    }
}
