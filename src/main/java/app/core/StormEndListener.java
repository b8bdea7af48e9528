/*
 * Listens for an animation's end and then removes every child of the StormView, but only if the
 * view's labels collection is empty at that moment.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ns.dd.app.ram.StormView;

/** Clears the swept-in app icons from the storm view once the last app's icon has finished. */
public final class StormEndListener extends AnimatorListenerAdapter {
    public final StormView stormView;

    public StormEndListener(StormView stormView) {
        this.stormView = stormView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (stormView.labels.isEmpty()) {
            stormView.removeAllViews();
        }
    }
}
