/*
 * Animator listener that updates its BottomAppBar around an animation: x is incremented when the
 * animation starts, and when it ends BottomAppBar.switch_ is called and s is cleared.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarAnimListener
extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        BottomAppBar.switch_(this.bottomAppBar);
        bottomAppBar.s = null;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.bottomAppBar.x++;
    }
}
