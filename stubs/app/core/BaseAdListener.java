// Stand-in for the Mobile Ads SDK's ad listener: every event does nothing unless overridden.
package app.core;

public abstract class BaseAdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(AdError2 error) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdImpression() {
    }

    public void onAdSwipeGestureClicked() {
    }

    public void onAdFailedToLoad(AdLoadError adError) {
    }
}
