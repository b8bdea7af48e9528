// Stand-in for a Mobile Ads SDK internal: the listener of an ad's lifecycle events (opened, clicked,
// closed, left the app, rewarded ...). Every event is a default method that does nothing, so each
// listener handles only the events it overrides.
package app.core;

public interface AdEventListener2 {
    default void begin() {
    }

    default void end() {
    }

    default void onAdLeftApp() {
    }

    default void onAdFailedToShow() {
    }

    default void handleEvent(BinderInterface rewardItem, String event, String slot) {
    }

    default void onAdClicked() {
    }

    default void onAdClosed() {
    }

    default void onAdLeftApplication() {
    }

    default void onAdOpened() {
    }

    default void onUserEarnedReward(BinderInterface rewardItem, String event, String slot) {
    }

    default void onAdImpression() {
    }

    default void onLoadEnd() {
    }

    default void onPause() {
    }

    default void onAdReady() {
    }

    default void onAdStarted() {
    }

    default void onAdPaused() {
    }

    default void onAdSkipped() {
    }

    default void onEvent(BinderInterface binderInterface, String str, String str2) {
    }

    default void onAdLoaded() {
    }

    default void onAdLeftApplication(BinderInterface binderInterface, String s, String s2) {
    }

    default void onAdFinished() {
    }

    default void onResume() {
    }
}
