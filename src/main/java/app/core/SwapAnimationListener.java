/*
 * Animation listener that swaps two views when an animation ends. shownView becomes visible,
 * hiddenView leaves the layout, and shownView then plays slideAnimation. Start and repeat events
 * are ignored.
 */
package app.core;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class SwapAnimationListener implements Animation.AnimationListener {

	public final ScanActivityBase host;
	public final View shownView;
	public final View hiddenView;
	public final TranslateAnimation slideAnimation;

	public SwapAnimationListener(ScanActivityBase act, View shownView,
			View hiddenView, TranslateAnimation slideAnimation) {
		this.host = act;
		this.shownView = shownView;
		this.hiddenView = hiddenView;
		this.slideAnimation = slideAnimation;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		shownView.setVisibility(View.VISIBLE);
		// GONE rather than INVISIBLE, so the hidden view also stops taking layout space.
		hiddenView.setVisibility(View.GONE);
		// Started only after shownView is visible, so its slide can be seen.
		shownView.startAnimation(slideAnimation);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
