/*
 * Animation listener that tells the given BaseTransientBottomBar its view has been shown once the
 * animation it is attached to ends.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class BottomBarAnimationListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bottomBar;

    public BottomBarAnimationListener(BaseTransientBottomBar bar) {
        this.bottomBar = bar;
    }

    @Override
    public void onAnimationEnd(Animator a) {
        bottomBar.onViewShown();
    }
}
