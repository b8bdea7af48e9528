/*
 * Decides for each view whether it appeared or disappeared by comparing a visibility value
 * captured at start and at end. It then asks onAppear or onDisappear for the animator. A
 * disappearing view is forced back to VISIBLE for the animation, and its set visibility is
 * restored when the animation ends.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * A transition of views that appear or disappear (androidx Visibility-like): onAppear and onDisappear
 * give the animators; a disappearing view stays shown until its animator ends.
 */
public abstract class ViewTransition extends Transition {
    public static final String PROPNAME_VISIBILITY = "android:visibility:visibility";

    public ArrayList<View> targets = targetViews;

    public static void captureVisibility(TransitionValues values) {
        // isShown is false when any ancestor is hidden, so a view under a hidden parent is
        // recorded as GONE. INVISIBLE is never recorded.
        values.values.put(PROPNAME_VISIBILITY, values.view.isShown() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void captureStartValues(TransitionValues values) {
        captureVisibility(values);
    }

    @Override
    public void captureEndValues(TransitionValues values) {
        captureVisibility(values);
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        if (startValues == null || endValues == null) {
            return null;
        }
        Object start = startValues.values.get(PROPNAME_VISIBILITY);
        Object end = endValues.values.get(PROPNAME_VISIBILITY);
        // With either value missing, or both equal, the view gets no animator.
        if (start == null || end == null || start.equals(end)) {
            return null;
        }
        final View view = endValues.view;
        if ((Integer) end == View.VISIBLE) {
            return onAppear(sceneRoot, view);
        }
        // Saves the visibility the caller set before forcing VISIBLE, so that, for example,
        // INVISIBLE comes back after the animation rather than GONE.
        final int endVisibility = view.getVisibility();
        Animator animator = onDisappear(sceneRoot, view);
        // With no animator the view is left as the caller set it, so it disappears at once.
        if (animator != null) {
            view.setVisibility(View.VISIBLE);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(endVisibility);
                }
            });
        }
        return animator;
    }

    public Animator onAppear(ViewGroup sceneRoot, View view) {
        return null;
    }

    public Animator onDisappear(ViewGroup sceneRoot, View view) {
        return null;
    }
}
