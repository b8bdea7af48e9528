// Stand-in for a Mobile Ads SDK internal: binds an ad's web view to its full-screen overlay, with the reward
// settings when skipping is allowed. No overlay is ever shown here, so it keeps nothing.
package app.core;

public final class OverlayViewBinder {
    public void bind(AdAsset view, boolean fullScreen, Clock2 rewardSettings) {
    }

    public void attach(AdAsset view, boolean fullScreen, Clock2 rewardSettings) {
        bind(view, fullScreen, rewardSettings);
    }
}
