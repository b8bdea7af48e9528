/*
 * Animator listener that, when an animation ends, ends the container's view transition for the
 * child. It removes the child through the transition record's container if hideChild is set, then
 * notifies the callback.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public class ViewTransitionListener extends AnimatorListenerAdapter {
    public final ViewGroup container;
    public final View child;
    public final boolean hideChild;
    public final TransitionController.TransitionRecord transitionRecord;
    public final UiHost.TransitionCallback callback;

    public ViewTransitionListener(final UiHost host, ViewGroup container_, View child_, boolean hide,
            TransitionController.TransitionRecord record, UiHost.TransitionCallback callback) {
        this.container = container_;
        this.child = child_;
        this.hideChild = hide;
        this.transitionRecord = record;
        this.callback = callback;
    }


    @Override
    public void onAnimationEnd(Animator animation) {
        // onAnimationEnd also runs after a cancel, so the transition is ended and the callback
        // fired either way.
        container.endViewTransition(child);
        if (hideChild) {
            transitionRecord.container.removeChild(child);
        }
        callback.onTransitionEnd();
    }
}
