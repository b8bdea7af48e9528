/*
 * Builds translation animators for views that enter or leave. goneOffset picks a signed distance
 * from the edge and the root's size, and slide animates between that offset and the view's current
 * translation, then restores the translation.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/** Slides appearing views in from an edge of the scene root and disappearing views out to it. */
public class Slide extends ViewTransition {
    public final int slideEdge;

    public Slide(int slideEdge) {
        this.slideEdge = slideEdge;
    }

    @Override
    public Animator onAppear(ViewGroup sceneRoot, View view) {
        return slide(view, goneOffset(sceneRoot), 0f);
    }

    @Override
    public Animator onDisappear(ViewGroup sceneRoot, View view) {
        return slide(view, 0f, goneOffset(sceneRoot));
    }

    /** How far off its place a view stands outside the scene root at the slide edge. */
    private float goneOffset(ViewGroup sceneRoot) {
        switch (slideEdge) {
            // TOP and LEFT need negative offsets, while BOTTOM, RIGHT and any other edge value
            // take the positive default branch. For example, TOP with a root 800 high gives -800,
            // and RIGHT with a root 480 wide gives 480.
            case Gravity.TOP:
            case Gravity.LEFT:
                return -(isVertical() ? sceneRoot.getHeight() : sceneRoot.getWidth());
            default:
                return isVertical() ? sceneRoot.getHeight() : sceneRoot.getWidth();
        }
    }

    /**
     * Only TOP and BOTTOM move along Y; every other edge moves along X.
     */
    private boolean isVertical() {
        return slideEdge == Gravity.TOP || slideEdge == Gravity.BOTTOM;
    }

    /** Moves the view by from..to off its translation, which it has again when the slide ends. */
    private Animator slide(View view, float from, float to) {
        // The current translation is the base, so a view already shifted by 20 slides relative to
        // 20, not 0.
        float start = isVertical() ? view.getTranslationY() : view.getTranslationX();
        Animator animator = ObjectAnimator.ofFloat(view, isVertical() ? View.TRANSLATION_Y : View.TRANSLATION_X, start + from, start + to);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (isVertical()) {
                    // Restoring here undoes the end position of a disappear, so a view reused
                    // after sliding out is back in place; an appear lands on start anyway.
                    view.setTranslationY(start);
                } else {
                    view.setTranslationX(start);
                }
            }
        });
        return animator;
    }
}
