/*
 * Ends the splash activity once the ad-closed callback fires.
 */
package app.core;

import com.ns.dd.app.SplashOverActivity;

public final class FinishActivityHandler extends SplashActivityBase {
    public final SplashOverActivity activity;

    public FinishActivityHandler(SplashOverActivity splashOverActivity) {
        this.activity = splashOverActivity;
    }

    @Override
    public void onAdClosed() {
        activity.finish();
    }
}
