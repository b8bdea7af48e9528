// Stand-in for a Mobile Ads SDK internal: a listener of the ad view's own events (the view bound,
// clicked, seen, its impression, a load, a failed load, its session start, stop and end). Each event is ignored unless a
// listener handles it.
package app.core;

import android.view.View;

public interface AdViewEventListener {
    default void bindView(View view) {
    }

    default void onViewClick(View view) {
    }

    default void notifyAdImpression() {
    }

    default void notifyAdClicked() {
    }

    default void notifyAdVisible() {
    }

    default void onAdLoaded() {
    }

    default void onAdFailed(AdError3 error) {
    }

    default void onStart() {
    }

    default void onStop() {
    }

    default void onDispose() {
    }
}
