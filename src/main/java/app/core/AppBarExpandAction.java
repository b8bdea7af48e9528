/*
 * A swipe-dismiss callback that sets the given AppBarLayout to the expanded or collapsed state
 * chosen at construction, then reports the event as handled.
 */
package app.core;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarExpandAction implements SwipeDismissCallback {

    public final AppBarLayout appBarLayout;
    public final boolean expanded;

    public AppBarExpandAction(AppBarLayout.BaseBehavior mQuickReturnBehavior, AppBarLayout appBarLayout, boolean expanded) {
        this.appBarLayout = appBarLayout;
        this.expanded = expanded;
    }

    @Override
    public boolean handle(View view, ActionInfo info) {
        appBarLayout.setExpanded(expanded);
        return true;
    }
}
