/*
 * Builds scale animators for views entering and leaving. isExpanded chooses which pair of factors
 * is used, and enabled gates only the exit animator. Each animator scales relative to the view's
 * scale at creation and puts that scale back when it ends.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewGroup;

/**
 * Scale animator.
 */
public final class ScaleAnimator implements AnimatorProvider {

    public float normalScale    = 1.0f;
    public float enlargedScale  = 1.1f;
    public float shrunkScale    = 0.8f;
    public float pressedScale   = 1f;
    public boolean enabled      = true;
    public boolean isExpanded;

    public ScaleAnimator(boolean expanded) {
        isExpanded = expanded;
    }

    /**
     * from and to multiply the view's current scale. For example, scaleX 2 with from 0.8 and to 1
     * animates from 1.6 to 2.0. The end listener restores the captured scale, so the view finishes
     * at its starting scale even when to is not 1.
     */
    public static Animator createScaleAnimator(View view, float from, float to) {
        final float scaleX = view.getScaleX();
        final float scaleY = view.getScaleY();

        ObjectAnimator scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, scaleX * from, scaleX * to),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, scaleY * from, scaleY * to)
        );

        scaleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setScaleX(scaleX);
                view.setScaleY(scaleY);
            }

        });

        return scaleAnimator;
    }

    @Override
    public Animator createEnterAnimator(ViewGroup sceneRoot, View targetView) {
        // With the default values, expanded enter runs from 0.8 to 1 and collapsed enter from 1.1
        // to 1.
        return isExpanded
                ? createScaleAnimator(targetView, shrunkScale, pressedScale)
                : createScaleAnimator(targetView, enlargedScale, normalScale);
    }

    @Override
    public Animator createExitAnimator(ViewGroup sceneRoot, View targetView) {
        // Returns null when disabled, so callers must handle having no exit animator; enter is
        // never gated this way.
        if (!enabled) {
            return null;
        }

        return isExpanded
                ? createScaleAnimator(targetView, normalScale, enlargedScale)
                : createScaleAnimator(targetView, pressedScale, shrunkScale);
    }

}
