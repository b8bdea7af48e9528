/*
 * Animates a view's bounds between two scene states. captureStartValues and captureEndValues both
 * record the view's left, top, right and bottom under PROPNAME_BOUNDS. createAnimator interpolates
 * a Rect from the start to the end bounds and writes each step back to the view. A gone view
 * records nothing, so it gets no animator.
 */
package app.core;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/** Captures the bounds of the target views before and after the scene change and animates between them. */
public class ChangeBounds extends Transition {
    public static final String PROPNAME_BOUNDS = "android:changeBounds:bounds";

    public final void captureValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        if (view.getVisibility() == View.GONE) {
            return;
        }
        transitionValues.values.put(PROPNAME_BOUNDS,
                new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom()));
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        // A view present in only one state has nothing to interpolate.
        if (startValues == null || endValues == null) {
            return null;
        }
        Rect start = (Rect) startValues.values.get(PROPNAME_BOUNDS);
        Rect end = (Rect) endValues.values.get(PROPNAME_BOUNDS);
        // Unchanged bounds need no animation, so no animator is made.
        if (start == null || end == null || start.equals(end)) {
            return null;
        }
        // The end state's view is the one moved.
        final View view = endValues.view;
        ValueAnimator animator = ValueAnimator.ofObject(new RectEvaluator(new Rect()), start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Rect bounds = (Rect) animation.getAnimatedValue();
                // The four edges are set directly on every frame, so the view moves without asking
                // for a new layout.
                view.setLeft(bounds.left);
                view.setTop(bounds.top);
                view.setRight(bounds.right);
                view.setBottom(bounds.bottom);
            }
        });
        return animator;
    }
}
