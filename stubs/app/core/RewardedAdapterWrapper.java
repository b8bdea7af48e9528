/** Stand-in for the Mobile Ads SDK's rewarded mediation adapter wrapper: the adapter whose video it shows. */
package app.core;

public class RewardedAdapterWrapper {
    public VideoAdapter adapter;
    public boolean immersive;

    public void setImmersiveMode(boolean immersive) {
        this.immersive = immersive;
    }

    /** The mediation adapter's video. */
    public interface VideoAdapter {
        void showVideo();
    }
}
