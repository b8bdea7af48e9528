package app.core;

// Stand-in for the Mobile Ads SDK's full-screen content callback: told when a full-screen ad shows, fails, is clicked or closes.
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError2 error) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
