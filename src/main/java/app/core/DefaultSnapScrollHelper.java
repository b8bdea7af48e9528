/*
 * findSnapView and calculateDistance work as a pair: findSnapView picks the child to snap, and
 * calculateDistance gives the x and y scroll that moves it from where it is. Both measure centers
 * with decorated bounds, so item decorations count toward a child's size, and the container center
 * leaves out the padding.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps the item nearest the middle of the list to the middle once scrolling stops (RecyclerView's
 * LinearSnapHelper): along the layout's scroll direction, the child whose center is closest to the center of
 * the padded area is the target, and the list scrolls by the distance between the two centers. A fling is left
 * to the list; the snap follows when it settles.
 */
public class DefaultSnapScrollHelper extends SnapScrollHelper {

    @Override
    public int[] calculateDistance(RecyclerView.LayoutManager layoutManager, View view) {
        int[] out = new int[2];
        // Each axis is filled only if the layout scrolls along it and the other stays 0, so a
        // vertical list gets {0, dy}.
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(layoutManager, view, true);
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(layoutManager, view, false);
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Vertical is checked first, so a layout that scrolls both ways is searched along its
        // vertical axis only.
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, false);
        }
        if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, true);
        }
        return null;
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        // Returning false leaves the fling unhandled here.
        return false;
    }

    private static int distanceToCenter(RecyclerView.LayoutManager layoutManager, View view, boolean horizontal) {
        // A positive result means the child lies past the center and the list must scroll forward;
        // a child center of 300 and a container center of 250 give 50.
        return childCenter(layoutManager, view, horizontal) - containerCenter(layoutManager, horizontal);
    }

    private static int childCenter(RecyclerView.LayoutManager layoutManager, View view, boolean horizontal) {
        return horizontal
                ? layoutManager.getDecoratedLeft(view) + layoutManager.getDecoratedMeasuredWidth(view) / 2
                : layoutManager.getDecoratedTop(view) + layoutManager.getDecoratedMeasuredHeight(view) / 2;
    }

    private static int containerCenter(RecyclerView.LayoutManager layoutManager, boolean horizontal) {
        // Half the padded size is added to the leading padding: width 1000, left padding 40 and
        // right padding 60 give 40 + 900 / 2 = 490. Integer division drops an odd half pixel.
        return horizontal
                ? layoutManager.getPaddingLeft()
                        + (layoutManager.getWidth() - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight()) / 2
                : layoutManager.getPaddingTop()
                        + (layoutManager.getHeight() - layoutManager.getPaddingTop() - layoutManager.getPaddingBottom()) / 2;
    }

    /** The laid-out child whose center is closest to the container's center, or null without children. */
    private View findCenterView(RecyclerView.LayoutManager layoutManager, boolean horizontal) {
        RecyclerView list = this.recyclerView;
        // The children of the attached RecyclerView are searched; with no list attached yet,
        // nothing is snapped.
        if (list == null || list.getChildCount() == 0) {
            return null;
        }
        int center = containerCenter(layoutManager, horizontal);
        View closest = null;
        int closestDistance = Integer.MAX_VALUE;
        // Children are compared in index order and only a strictly smaller distance replaces the
        // best one, so on a tie the lower index wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            int distance = Math.abs(childCenter(layoutManager, child, horizontal) - center);
            if (distance < closestDistance) {
                closestDistance = distance;
                closest = child;
            }
        }
        return closest;
    }
}
