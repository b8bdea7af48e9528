/*
 * When the animation ends, writes the animator's final value into the reveal view's height, so the
 * view keeps its last animated size.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.ns.dd.app.netspeed.NetSpeedActivity;

/** Leaves the reveal view of the speed monitor at its full height when the reveal ends. */
public final class RevealAnimatorListener extends AnimatorListenerAdapter {
    public final NetSpeedActivity activity;

    public RevealAnimatorListener(NetSpeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Skipped once the activity is finishing, so a closing screen's views are left untouched.
        if (!activity.isFinishing()) {
            ViewGroup.LayoutParams params = activity.revealView.getLayoutParams();
            // The animator must be a ValueAnimator that produces Integer values, or these casts
            // throw ClassCastException.
            params.height = (Integer) ((ValueAnimator) animator).getAnimatedValue();
            activity.revealView.setLayoutParams(params);
        }
    }
}
