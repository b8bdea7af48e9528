/*
 * Listens for an animator's end, then ends the owning SpinnerAnimator and, only if an animation
 * callback is set, passes that callback the owner's listener, so the callback runs after the
 * spinner has ended.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Ends the spinner once its completing stroke animation has run, and tells the animation callback. */
public class SpinStrokeListener extends AnimatorListenerAdapter {
    public final SpinnerAnimator owner;

    public SpinStrokeListener(SpinnerAnimator spinnerAnimator) {
        owner = spinnerAnimator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        owner.end();
        IconDrawer callback = owner.animationCallback;
        if (callback != null) {
            callback.onAnimationEnd(owner.listener);
        }
    }
}
