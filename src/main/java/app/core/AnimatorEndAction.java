/*
 * Endable that, when ended, jumps the wrapped Animator straight to its end state through
 * Animator.end().
 */
package app.core;

import android.animation.Animator;

public class AnimatorEndAction implements EndSignal.Endable {
    public final Animator animator;

    public AnimatorEndAction(UiHost base, Animator animator) {
        this.animator = animator;
    }

    @Override
    public void end() {
        this.animator.end();
    }
}
