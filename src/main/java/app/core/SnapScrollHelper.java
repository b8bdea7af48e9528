/*
 * Snaps a RecyclerView to a chosen child once a scroll that moved has settled. The scroll listener
 * records movement and, when scrolling goes idle, calls snapToTarget. That method asks the
 * subclass for the target view and its remaining offset and smooth-scrolls by that offset.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SnapScrollHelper extends RecyclerView.OnFlingListener {
    public RecyclerView recyclerView;

    public abstract int[] calculateDistance(RecyclerView.LayoutManager layoutManager, View view);

    /**
     * The view to snap to along the layout's scroll direction (the one nearest the center), or
     * null when the layout does not scroll or has no children.
     */
    public abstract View findSnapView(RecyclerView.LayoutManager layoutManager);

    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Set by any nonzero scroll delta and cleared at idle, so an idle state without movement
        // does not snap.
        public boolean scrolled = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == 0 && this.scrolled) {
                // Cleared before snapping; the snap's own scroll sets it again and its idle runs
                // snapToTarget once more, which stops once the distance is zero.
                this.scrolled = false;
                SnapScrollHelper.this.snapToTarget();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dx != 0 || dy != 0) {
                this.scrolled = true;
            }
        }
    };

    public void snapToTarget() {
        RecyclerView recyclerView = this.recyclerView;
        // Does nothing until a RecyclerView with a layout manager and a snap view is present.
        if (recyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        View view = findSnapView(layoutManager);
        if (view == null) {
            return;
        }
        int[] calculateDistance = calculateDistance(layoutManager, view);
        if (calculateDistance[0] != 0 || calculateDistance[1] != 0) {
            this.recyclerView.smoothScrollBy(calculateDistance[0], calculateDistance[1]);
        }
    }
}
