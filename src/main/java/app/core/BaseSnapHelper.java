/*
 * Snapping depends on two things being wired up by the user of the class: recyclerView must be
 * set, and scrollListener must be added to that list. onFling declines every fling. The scroll
 * listener notices real movement and calls snapToTargetView once the list goes idle.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a list page by page: whenever scrolling stops, the item closest to the list's centre is
 * scrolled to the centre.
 */
public class BaseSnapHelper extends RecyclerView.OnFlingListener {
    /**
     * Until this is set, snapToTargetView does nothing.
     */
    public RecyclerView recyclerView;
    /** Snaps once the list comes to rest after being scrolled. */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Set only by actual movement, so an idle event without a preceding scroll does not
        // trigger a snap. The snap's own smooth scroll sets it again, but the follow-up snap then
        // finds a distance of 0 and stops.
        private boolean scrolled;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // 0 is SCROLL_STATE_IDLE.
            if (newState == 0 && scrolled) {
                scrolled = false;
                snapToTargetView();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dx != 0 || dy != 0) {
                scrolled = true;
            }
        }
    };

    /** A fling is left to the list; it snaps when it stops. */
    @Override
    public boolean onFling(int velocityX, int velocityY) {
        return false;
    }

    /** Scrolls the child closest to the list's centre to the centre. */
    public void snapToTargetView() {
        RecyclerView list = recyclerView;
        if (list == null || list.getChildCount() == 0) {
            return;
        }
        // The orientation is inferred from the directions the list can scroll. A list that cannot
        // scroll either way is treated as vertical.
        boolean horizontal = list.canScrollHorizontally(1) || list.canScrollHorizontally(-1);
        int center = horizontal ? list.getWidth() / 2 : list.getHeight() / 2;
        View closest = null;
        int closestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            int childCenter = horizontal
                    ? (child.getLeft() + child.getRight()) / 2
                    : (child.getTop() + child.getBottom()) / 2;
            // A signed distance, where positive means the child lies past the centre. With height
            // 1000 and a child from 600 to 800, the child's centre is 700 and the distance is 200.
            // Scrolling by 200 brings that centre to 500.
            int distance = childCenter - center;
            // The comparison is strict, so on a tie the earlier child wins.
            if (Math.abs(distance) < Math.abs(closestDistance)) {
                closestDistance = distance;
                closest = child;
            }
        }
        // A distance of 0 means the child is already centred, so no scroll is started.
        if (closest != null && closestDistance != 0) {
            if (horizontal) {
                list.smoothScrollBy(closestDistance, 0);
            } else {
                list.smoothScrollBy(0, closestDistance);
            }
        }
    }
}
