// Stand-in for a Mobile Ads SDK internal: the ad view background task (the native ad view's background work; none runs here).
package app.core;

public class AdViewBackgroundTask implements Runnable {
    public final NativeAdViewWrapper owner;

    public AdViewBackgroundTask(NativeAdViewWrapper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
