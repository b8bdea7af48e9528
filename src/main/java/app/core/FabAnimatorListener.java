/*
 * Forwards an extended floating action button's animator events to a FabAnimationCallback. It
 * tracks cancellation so that onFinish runs only for animations that end without being canceled,
 * while onEnd runs either way.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class FabAnimatorListener extends AnimatorListenerAdapter {

    public final FabAnimationCallback callback;
    public final ExtendedFloatingActionButton fab;
    public final ExtendedFloatingActionButton.lll1 listener;
    /**
     * Cleared at each start and set on cancel. Android reports end after cancel, so onAnimationEnd
     * reads this flag to tell a completed run from a canceled one.
     */
    public boolean canceled;

    public FabAnimatorListener(ExtendedFloatingActionButton extendedFab, FabAnimationCallback impl) {
        this.fab = extendedFab;
        this.callback = impl;
        this.listener = null;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        canceled = true;
        callback.onCancel();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        callback.onEnd();

        if (!canceled) {
            // Passes the listener field, which the constructor sets to null.
            callback.onFinish(listener);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        callback.onAnimationStart(animation);
        canceled = false;
    }

}
