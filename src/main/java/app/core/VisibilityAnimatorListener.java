/*
 * Tracks one visibility animation for a controller's view. On start it makes the view visible and
 * records the running animator. On end it clears that state and, unless the animation was
 * cancelled, applies the final visibility and calls the hide listener.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final FabAnimationController.VisibilityListener endAction;
    public final FabAnimationController owner;
    public final boolean visible;
    public boolean cancelled;

    public VisibilityAnimatorListener(FabAnimationController controller, boolean z, FabAnimationController.VisibilityListener listener) {
        this.owner = controller;
        this.visible = z;
        this.endAction = listener;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        // Android still calls onAnimationEnd after a cancel, so this flag lets the end step skip
        // the final visibility change.
        this.cancelled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        FabAnimationController controller = this.owner;
        // The controller's state and animator are reset even when the animation was cancelled.
        controller.animState = 0;
        controller.currentAnimator = null;
        if (this.cancelled) {
            return;
        }
        boolean z = this.visible;
        // The final visibility is GONE when the flag is true and INVISIBLE when it is false.
        controller.view.internalSetVisibility(z ? 8 : 4, z);
        FabAnimationController.VisibilityListener listener = this.endAction;
        if (listener != null) {
            // The listener must be a VisibilityListenerAdapter, or this cast throws.
            VisibilityListenerAdapter adapter = (VisibilityListenerAdapter) listener;
            adapter.listener.onHidden(adapter.button);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        this.owner.view.internalSetVisibility(0, this.visible);
        FabAnimationController controller = this.owner;
        controller.animState = 1;
        controller.currentAnimator = animator;
        // Clearing the flag here lets a reused listener apply its end action again after an
        // earlier cancel.
        this.cancelled = false;
    }
}
