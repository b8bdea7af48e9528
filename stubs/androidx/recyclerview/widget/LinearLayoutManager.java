// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: a plain holder of the list orientation.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private int orientation;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this(orientation, reverseLayout);
    }

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        // reverseLayout is ignored, so items never lay out from the end, unlike androidx.
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        // No check or relayout here; androidx throws IllegalArgumentException for a value other
        // than HORIZONTAL or VERTICAL and requests a layout.
        this.orientation = orientation;
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(position);
            recyclerView.scrollBy(0, -offset);
        }
    }

    /** The adapter position of the first child that shows in the list's visible area, or NO_POSITION. */
    public int findFirstVisibleItemPosition() {
        if (recyclerView != null) {
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                if (isShown(recyclerView.getChildAt(i))) {
                    return recyclerView.getChildAdapterPosition(recyclerView.getChildAt(i));
                }
            }
        }
        return RecyclerView.NO_POSITION;
    }

    /** The adapter position of the last child that shows in the list's visible area, or NO_POSITION. */
    public int findLastVisibleItemPosition() {
        if (recyclerView != null) {
            for (int i = recyclerView.getChildCount() - 1; i >= 0; i--) {
                if (isShown(recyclerView.getChildAt(i))) {
                    return recyclerView.getChildAdapterPosition(recyclerView.getChildAt(i));
                }
            }
        }
        return RecyclerView.NO_POSITION;
    }

    private boolean isShown(android.view.View child) {
        if (orientation == HORIZONTAL) {
            int start = recyclerView.getScrollX();
            return child.getRight() > start && child.getLeft() < start + recyclerView.getWidth();
        }
        int start = recyclerView.getScrollY();
        return child.getBottom() > start && child.getTop() < start + recyclerView.getHeight();
    }

    @Override
    int orientation() {
        return orientation;
    }
}
