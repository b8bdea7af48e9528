// Stand-in for a Mobile Ads SDK internal: the binder stub of the remote ad listener
// (IAdListener), whose events an adapter hands to the app's listener. No binder is served here.
package app.core;

public abstract class AdListenerBinderStub {
    public abstract void onAdClicked();

    public abstract void onAdClosed();

    public abstract void onAdFailedToLoad(AdError3 error);

    public abstract void onAdImpression();

    public abstract void onAdLoaded();

    public abstract void onAdOpened();

    public void onAdSwipeGestureClicked() {
    }

    public void onAdMetadataChanged() {
    }

    public void onAdStateChanged(int state) {
    }
}
