/*
 * Finishes the given SplashOverActivity as soon as its ad is closed.
 */
package app.core;

import com.ns.dd.app.SplashOverActivity;

public final class SplashFinisher extends SplashActivityBase {
	public final SplashOverActivity activity;

	public SplashFinisher(SplashOverActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		activity.finish();
	}
}
