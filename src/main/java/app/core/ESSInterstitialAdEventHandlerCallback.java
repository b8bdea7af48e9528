/*
 * Ad listener for the splash screen; closing the interstitial makes the owner's handler continue,
 * as with the native ad.
 */
package app.core;

/** Listens to the splash screen's interstitial ad: closing it moves the splash on. */
public class ESSInterstitialAdEventHandlerCallback extends SplashActivityBase {
    public final SplashFragment owner;

    public ESSInterstitialAdEventHandlerCallback(SplashFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        // Posts message 2 with no delay, so the owner's handler reacts after this callback returns
        // instead of inside it.
        owner.handler.sendEmptyMessageDelayed(2, 0L);
    }
}
