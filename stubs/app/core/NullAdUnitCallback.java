package app.core;

// Stand-in for a Mobile Ads SDK internal: run when an interstitial is loaded without an ad unit id; it reports nothing.
public final class NullAdUnitCallback implements Runnable {
    public final InterstitialLoader loader;

    public NullAdUnitCallback(InterstitialLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
    }
}
