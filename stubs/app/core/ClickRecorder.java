// Stand-in for a Mobile Ads SDK internal: records a click on a native ad's view. No native ad is
// shown here, so nothing is recorded.
package app.core;

public final class ClickRecorder implements Runnable {
    public final InternalNativeAd ad;
    public final boolean fromViewHolder;

    public ClickRecorder(InternalNativeAd ad, boolean fromViewHolder) {
        this.ad = ad;
        this.fromViewHolder = fromViewHolder;
    }

    @Override
    public void run() {
    }
}
