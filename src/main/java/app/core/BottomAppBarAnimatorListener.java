/*
 * Listener for animations on a BottomAppBar. When an animation starts, it first hands the start
 * event to the bar's C member. It then moves the bar's floating action button horizontally to the
 * offset that BottomAppBar.default_ computes.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.bottomAppBar.C.onAnimationStart(animation);
        FloatingActionButton fab = this.bottomAppBar.continue_();
        // continue_ can return null, and then the translation is skipped.
        if (fab != null) {
            fab.setTranslationX(BottomAppBar.default_(this.bottomAppBar));
        }
    }
}
