/*
 * Keeps a CollapsibleView's animation state in step with its animator. Start records the animator
 * and sets state 2 after updating the visibility helper with the target visibility. End clears the
 * state and animator, then notifies the optional collapse callback.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener that tracks the animation state and current animator of a
 * {@link CollapsibleView}.
 */
public class CollapseAnimatorListener extends AnimatorListenerAdapter {
    public final CollapsibleView owner;
    public final CollapsibleView.CollapseCallback callback;
    public final boolean visible;

    public CollapseAnimatorListener(CollapsibleView collapsibleView, boolean visible, CollapsibleView.CollapseCallback callback) {
        this.owner = collapsibleView;
        this.visible = visible;
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        owner.animationState = 0;
        owner.currentAnimator = null;
        // The callback must be a CollapseCallbackImpl, or the cast throws. A null callback simply
        // skips the notification.
        if (callback != null) {
            ((CollapseCallbackImpl) callback).listener.onCollapsed(((CollapseCallbackImpl) callback).target);
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        owner.visibilityHelper.update(0, visible);
        owner.animationState = 2;
        owner.currentAnimator = animator;
    }
}
