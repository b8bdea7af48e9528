/*
 * Animator listener that acts only when an animation ends without being cancelled. In that case it
 * first resets the bar's y field and menu if y was non-zero, and then starts a
 * MenuTranslationRunnable for the action menu view. The runnable runs at once when y was already
 * zero. Otherwise it is posted to the menu view's queue, so it runs after the menu has been
 * cleared and final_ has been called.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomBarAnimatorListener extends AnimatorListenerAdapter {
    public final ActionMenuView actionMenuView;
    public final BottomAppBar bottomAppBar;
    /**
     * Set by onAnimationCancel and never reset, so after a cancel this instance ignores every
     * later onAnimationEnd.
     */
    public boolean cancelled;
    public final int animatorTargetX;
    public final boolean animateVisible;

    public BottomBarAnimatorListener(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int i, boolean z) {
        this.bottomAppBar = bottomAppBar;
        this.actionMenuView = actionMenuView;
        this.animatorTargetX = i;
        this.animateVisible = z;
    }

    public void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    public void onAnimationEnd(Animator animator) {
        if (!this.cancelled) {
            // Read before y is zeroed below, because this flag later chooses between posting the
            // runnable and running it directly.
            boolean hideOverflow = this.bottomAppBar.y != 0;
            BottomAppBar bottomAppBar = this.bottomAppBar;
            // The old value is kept so that final_ receives it after the field is cleared; for
            // example, with y at 2, y becomes 0 and final_(2) is called.
            int i = bottomAppBar.y;
            if (i != 0) {
                bottomAppBar.y = 0;
                bottomAppBar.getMenu().clear();
                bottomAppBar.final_(i);
            }
            BottomAppBar bottomAppBar2 = this.bottomAppBar;
            ActionMenuView actionMenuView = this.actionMenuView;
            int i2 = this.animatorTargetX;
            boolean z = this.animateVisible;
            MenuTranslationRunnable menuRunnable = new MenuTranslationRunnable(bottomAppBar2, actionMenuView, i2, z);
            if (hideOverflow) {
                actionMenuView.post(menuRunnable);
            } else {
                menuRunnable.run();
            }
        }
    }
}
