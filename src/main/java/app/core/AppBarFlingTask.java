/*
 * Adapts a swipe-dismiss callback so that handling any view passes the stored coordinator layout,
 * app bar, target view and offset to the behavior's instanceof_ method.
 */
package app.core;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarFlingTask implements SwipeDismissCallback {
    public final AppBarLayout.BaseBehavior behavior;
    public final CoordinatorLayout coordinatorLayout;
    public final AppBarLayout appBarLayout;
    public final View child;
    public final int offset;

    public AppBarFlingTask(AppBarLayout.BaseBehavior behavior, CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int velocityY) {
        this.behavior = behavior;
        this.coordinatorLayout = coordinatorLayout;
        this.appBarLayout = child;
        this.child = target;
        // The constructor parameter is named velocityY, but it is kept as offset and passed on
        // unchanged.
        this.offset = velocityY;
    }

    @Override
    public boolean handle(View view, ActionInfo config) {
        // A new zeroed two-element array is built on each call. The view and config arguments are
        // ignored, and the call always reports true.
        behavior.instanceof_(this.coordinatorLayout, this.appBarLayout, this.child, this.offset, new int[]{0, 0});
        return true;
    }
}
