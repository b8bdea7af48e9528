/*
 * Listens on a repeating animator of a ProgressDrawable and writes the owner's colorIndex and
 * needsColorReset fields directly on each repeat.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Moves the owner to its next indicator color each time the animation repeats. */
public class ProgressAnimatorListener extends AnimatorListenerAdapter {
    public final ProgressDrawable owner;

    public ProgressAnimatorListener(ProgressDrawable owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
        // Wraps around the color list: with three colors, index 2 goes back to 0.
        owner.colorIndex = (owner.colorIndex + 1) % owner.config.colors.length;
        owner.needsColorReset = true;
    }
}
