/*
 * Implements each AdEventListener2 callback it overrides with an empty body, so click, open,
 * close, impression and reward events are received and ignored.
 */
package app.core;

public final class NoOpAdListener implements AdEventListener2 {
    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdLeftApplication() {
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onUserEarnedReward(BinderInterface rewardItem, String event, String slot) {

    }

    @Override
    public final void onAdImpression() {
    }
}
