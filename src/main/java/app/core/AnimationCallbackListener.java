/*
 * Connects an Animator's lifecycle to a RevealView. When the animation starts it calls
 * startReveal, and when it ends it calls finishReveal, so the view's reveal state follows the
 * animation.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Forwards animation start and end to the callback.
 */
public class AnimationCallbackListener extends AnimatorListenerAdapter {

    public final RevealView callback;

    public AnimationCallbackListener(RevealView callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        callback.finishReveal();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        callback.startReveal();
    }
}
