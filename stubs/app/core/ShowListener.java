package app.core;

/** Stand-in for the Mobile Ads SDK's full-screen content callback of an app open ad: no content is shown. */
public abstract class ShowListener {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
