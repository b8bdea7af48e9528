/*
 * Deferred task that sets an ActionMenuView's horizontal translation to the value BottomAppBar
 * computes from it, the stored offset and the animate flag. All inputs are fixed at construction,
 * so run() can be posted and executed later with those same arguments.
 */
package app.core;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class MenuTranslationRunnable implements Runnable {
    public final BottomAppBar bottomBar;
    public final ActionMenuView menuView;
    public final int offset;
    public final boolean animate;

    public MenuTranslationRunnable(BottomAppBar bar, ActionMenuView view, int offset, boolean animate) {
        this.bottomBar = bar;
        this.menuView = view;
        this.offset = offset;
        this.animate = animate;
    }

    @Override
    public void run() {
        this.menuView.setTranslationX(bottomBar.getActionMenuViewTranslationX(this.menuView, offset, animate));
    }
}
