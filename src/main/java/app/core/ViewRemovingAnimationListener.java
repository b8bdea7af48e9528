/*
 * Completes a view's removal after its animation ends. onAnimationEnd posts a runnable to the
 * parent that ends the view's transition and then calls the removal callback. Start and repeat
 * events are ignored.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

public class ViewRemovingAnimationListener implements Animation.AnimationListener {
    public final ViewGroup parent;
    public final View view;
    public final UiHost.RemovalCallback callback;

    public ViewRemovingAnimationListener(UiHost c, ViewGroup parent, View view, UiHost.RemovalCallback cb) {
        this.parent = parent;
        this.view = view;
        this.callback = cb;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Posting runs the work on a later turn of the parent's message queue, after the animation
        // callback has returned, rather than inside it.
        parent.post(
                new Runnable() {
                    @Override
                    public void run() {
                        // The transition is ended before the callback runs, so the callback sees
                        // the parent already finished with the view.
                        parent.endViewTransition(view);
                        callback.onRemoved();
                    }
                });
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
