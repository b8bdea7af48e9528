package app.core;

import android.view.View;

/**
 * Callbacks for nested scrolling between a child view and its parent.
 */
public interface NestedScrollCallbacks {
    boolean onStartNestedScroll(View view, View view2, int axes, int type);
    void onNestedScrollAccepted(View view, View view2, int axes, int type);
    void onNestedPreScroll(View view, int dx, int dy, int[] consumed, int type);
    void onNestedScroll(View view, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);
    void onStopNestedScroll(View view, int type);
}
