/*
 * Implementers must handle the four on-screen events; the SDK-side callbacks default to doing
 * nothing, so they need overriding only where wanted.
 */
package app.core;

/**
 * Hears what happens to a loaded ad once it is on screen.
 */
public interface AdListener {
    void onAdImpression();

    void onAdShown();

    void onAdClicked();

    void onAdDismissed();

    /*
     * The ad SDK's own listener events, under the same name; an app listener hears none of them.
     */
    default void onAdLoaded() {
    }

    default void onAdOpened() {
    }

    default void onAppEvent(String name, String data) {
    }

    default void onFailure(AdError3 error) {
    }
}
