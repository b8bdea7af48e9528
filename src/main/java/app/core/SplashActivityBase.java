/*
 * An abstract listener base with empty ad callbacks, so a subclass overrides only the events it
 * needs.
 */
package app.core;

/**
 * Listener of an NS ad placement. Every callback does nothing unless overridden.
 */
public abstract class SplashActivityBase {
    public void onAdLoaded() {
    }

    public void onAdFailed(AdError4 error) {
    }

    public void onAdShown() {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
