package app.core;

/**
 * Hears what happens to a loaded ad once it is on screen.
 */
public interface AdListener {
    void onAdImpression();

    void onAdShown();

    void onAdClicked();

    void onAdDismissed();
}
