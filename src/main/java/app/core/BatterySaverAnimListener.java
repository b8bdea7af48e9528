/*
 * Animator listener that chains animations: when the watched animator ends, it hands the three
 * stored ObjectAnimators to the stored AnimatorSet to play together and starts the set. Start and
 * repeat events do nothing.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import com.ns.dd.app.ram.BatterySaverActivity;

public class BatterySaverAnimListener implements Animator.AnimatorListener {

	public final BatterySaverActivity activity;
	public final AnimatorSet animatorSet;
	public final ObjectAnimator firstAnimator;
	public final ObjectAnimator secondAnimator;
	public final ObjectAnimator thirdAnimator;

	public BatterySaverAnimListener(BatterySaverActivity activity, AnimatorSet animators, ObjectAnimator first, ObjectAnimator second, ObjectAnimator third) {
		this.activity = activity;
		animatorSet = animators;
		firstAnimator = first;
		secondAnimator = second;
		thirdAnimator = third;
    }

    /**
     * Cancelling an Animator is followed by an end callback, so a cancelled animation still starts
     * the chained set.
     */
    @Override public void onAnimationCancel(Animator animation) {
    }

    @Override public void onAnimationEnd(Animator animation) {
		// playTogether is called again on every end event, so the same set is refilled with the
		// three animators each time before it starts.
		animatorSet.playTogether(firstAnimator, secondAnimator, thirdAnimator);
		animatorSet.start();
    }

    @Override public void onAnimationRepeat(Animator animation) {
    }

    @Override public void onAnimationStart(Animator animation) {}
}
