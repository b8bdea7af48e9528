/*
 * Ad listener for the splash screen; closing the native ad makes the owner's handler continue.
 */
package app.core;

/** Listens to the splash screen's native ad: closing it moves the splash on. */
public class ESSAdLoaderCallBack2 extends SplashActivityBase {
    public final SplashFragment owner;

    public ESSAdLoaderCallBack2(SplashFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        // Posts message 2 with no delay, so the owner's handler reacts after this callback returns
        // instead of inside it.
        owner.handler.sendEmptyMessageDelayed(2, 0L);
    }
}
