// Stand-in for a Mobile Ads SDK internal: the ad resize task that AdViewImpl queues on its
// executor; the stand-in ad view has no creative to resize.
package app.core;

public class AdResizeTask implements Runnable {
    public final AdViewImpl adView;

    public AdResizeTask(AdViewImpl adView) {
        this.adView = adView;
    }

    @Override
    public void run() {
    }
}
