/*
 * On every animation frame, copies the animated Integer into the reveal view's layout height and
 * reapplies the params so the view lays out again.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.ns.dd.app.netspeed.NetSpeedActivity;

/** Grows the reveal view of the speed monitor to the animated height. */
public final class RevealUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final NetSpeedActivity activity;

    public RevealUpdateListener(NetSpeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // Unlike the end listener, this step has no isFinishing check and runs on every frame.
        ViewGroup.LayoutParams params = activity.revealView.getLayoutParams();
        params.height = (Integer) animator.getAnimatedValue();
        activity.revealView.setLayoutParams(params);
    }
}
