/*
 * Ends the owning Transition when an animation finishes, then removes itself from that animator so
 * a later run doesn't end it again.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorEndListener extends AnimatorListenerAdapter {
    public final Transition owner;

    public AnimatorEndListener(Transition transition) {
        this.owner = transition;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.owner.end();
        animation.removeListener(this);
    }
}
