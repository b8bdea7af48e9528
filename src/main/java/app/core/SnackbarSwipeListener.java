/*
 * Swipe-dismiss listener that hides the swiped view if it is still attached, then passes the swipe
 * dismiss event to the bar's if__2.
 */
package app.core;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.snackbar.BaseTransientBottomBar;

public class SnackbarSwipeListener implements SwipeDismissBehavior.OnDismissListener {
    public final BaseTransientBottomBar snackbar;

    public SnackbarSwipeListener(BaseTransientBottomBar bar) {
        snackbar = bar;
    }

    public void onDismiss(View view) {
        // A view with no parent is left as is; the event is passed on either way.
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        snackbar.if__2(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_SWIPE);
    }
}
