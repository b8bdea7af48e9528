/*
 * Builds show and hide animators for ViewTransition, each a pair of ObjectAnimators played
 * together: one translating along the chosen axis and one on alpha. The slide distance is 30% of
 * the view's size on that axis. forward flips the sign, so appearing and disappearing views move
 * in the same direction.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * A shared-axis transition (Material-like): appearing views fade in while sliding in along the axis
 * (0 = x, 1 = y), disappearing views fade out while sliding on; forward picks the direction.
 */
public class VisibilityTransition extends ViewTransition {
    public final int axis;
    public final boolean forward;

    public VisibilityTransition(int axis, boolean forward) {
        this.axis = axis;
        this.forward = forward;
    }

    public Animator slide(View view, float from, float to, float alphaFrom, float alphaTo) {
        AnimatorSet set = new AnimatorSet();
        // Any axis value other than 0 slides along y.
        set.playTogether(ObjectAnimator.ofFloat(view, axis == 0 ? View.TRANSLATION_X : View.TRANSLATION_Y, from, to),
                ObjectAnimator.ofFloat(view, View.ALPHA, alphaFrom, alphaTo));
        return set;
    }

    @Override
    public Animator onAppear(ViewGroup sceneRoot, View view) {
        float distance = (axis == 0 ? view.getWidth() : view.getHeight()) * 0.3f;
        // For example, a 200-pixel-wide view on axis 0 with forward true appears from translationX
        // 60 to 0, while a disappearing one goes from 0 to -60, so both move left.
        return slide(view, forward ? distance : -distance, 0f, 0f, 1f);
    }

    @Override
    public Animator onDisappear(ViewGroup sceneRoot, View view) {
        float distance = (axis == 0 ? view.getWidth() : view.getHeight()) * 0.3f;
        return slide(view, 0f, forward ? -distance : distance, 1f, 0f);
    }
}
