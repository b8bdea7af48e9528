/*
 * Builds one ObjectAnimator that moves a view's translation from a start point to an end point,
 * then restores the translation the view had before the call.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.view.View;

/** Builds the translation animators of the explode transition. */
public final class AnimatorFactory {
    private AnimatorFactory() {
    }

    /**
     * Moves view from (startX, startY) to (endX, endY) in translation; the view gets its own
     * translation back when the animation ends. Null when there is nothing to move.
     */
    public static Animator createAnimator(final View view, TransitionValues values, int viewPosX, int viewPosY,
            float startX, float startY, float endX, float endY, TimeInterpolator interpolator,
            TransitionBase transition) {
        // Saved before the start point overwrites it, so the end listener can put it back.
        final float terminalX = view.getTranslationX();
        final float terminalY = view.getTranslationY();
        view.setTranslationX(startX);
        view.setTranslationY(startY);
        // The view already sits at the start point here. When start equals end it stays there, and
        // no animator is made.
        if (startX == endX && startY == endY) {
            return null;
        }
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, startX, endX),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, startY, endY));
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setTranslationX(terminalX);
                view.setTranslationY(terminalY);
            }
        });
        anim.setInterpolator(interpolator);
        return anim;
    }
}
