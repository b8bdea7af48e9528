/*
 * Extends the base snap helper with the distance calculation. It measures from the centre of the
 * attached list's visible area to the centre of the target child, along the layout manager's
 * orientation.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Snaps a list so that the child closest to its middle is centred. */
public class LinearSnapHelper extends BaseSnapHelper {
    /** The distance to scroll so the target child's centre meets the list's centre: {dx, dy}. */
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        // Only a horizontal LinearLayoutManager counts as horizontal; any other manager is
        // measured vertically.
        boolean horizontal = layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.HORIZONTAL;
        if (horizontal) {
            int childCenter = targetView.getLeft() + targetView.getWidth() / 2;
            // A positive result means scrolling forward. For example, a child at left 300 with
            // width 200 has its centre at 400, and a list 600 wide with scrollX 0 has its centre
            // at 300, so dx is 100.
            out[0] = childCenter - (recyclerView.getScrollX() + recyclerView.getWidth() / 2);
        } else {
            int childCenter = targetView.getTop() + targetView.getHeight() / 2;
            out[1] = childCenter - (recyclerView.getScrollY() + recyclerView.getHeight() / 2);
        }
        return out;
    }
}
