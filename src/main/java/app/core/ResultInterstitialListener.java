/*
 * Ad callback bound to one result activity. When the ad closes, it sends empty message 20 to that
 * activity's handler, so whatever the handler does for 20 runs next.
 */
package app.core;

import com.ns.dd.app.resultpage.BoostResultActivity;

/** Listens to the result page's interstitial ad: closing it goes on to load the feed (message 20). */
public final class ResultInterstitialListener extends SplashActivityBase {
    public final BoostResultActivity activity;

    public ResultInterstitialListener(BoostResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.handler.sendEmptyMessage(20);
    }
}
