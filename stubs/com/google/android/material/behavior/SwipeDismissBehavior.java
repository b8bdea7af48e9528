// Stand-in for com.google.android.material.behavior.SwipeDismissBehavior: the swipe direction a view
// may be dismissed in (2: either way) and the listener told of a dismissal; every view may be swiped.
package com.google.android.material.behavior;

import android.view.View;

/**
 * This stub handles no touches or drags, so nothing here dismisses a view, unlike the library's
 * behavior.
 */
public class SwipeDismissBehavior {
    public static final int SWIPE_DIRECTION_START_TO_END = 0;
    public static final int SWIPE_DIRECTION_END_TO_START = 1;
    public static final int SWIPE_DIRECTION_ANY = 2;

    public interface OnDismissListener {
    }

    public int swipeDirection = SWIPE_DIRECTION_ANY;
    public OnDismissListener listener;

    public boolean canSwipeDismissView(View view) {
        return true;
    }
}
