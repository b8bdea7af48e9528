/*
 * Prefetches RecyclerView item views in the idle time after a frame. setPrefetchVector stores a
 * scroll delta and posts this runnable once; run computes a deadline from the latest drawing time
 * and calls prefetchViews. prefetchViews collects candidate positions from each visible view's
 * PrefetchRegistry, sorts them by urgency and creates view holders for them through each view's
 * recycler, including the first items of nested lists. PrefetchItem objects are reused between
 * runs.
 */
package app.core;

import android.annotation.SuppressLint;
import android.os.Trace;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.TimeUnit;

public final class PrefetchWorker implements Runnable {

    public static final ThreadLocal<PrefetchWorker> currentWorker = new ThreadLocal<>();

    /**
     * Orders items that have a view first, then those within the viewport, then larger
     * viewportDistance, then smaller pixelDistance.
     */
    public static Comparator<PrefetchItem> priorityComparator = new Comparator<PrefetchItem>() {
        @Override
        public int compare(PrefetchItem lhs, PrefetchItem rhs) {
            if ((lhs.view == null) != (rhs.view == null)) {
                return lhs.view == null ? 1 : -1;
            }

            if (lhs.withinViewport != rhs.withinViewport) {
                return lhs.withinViewport ? -1 : 1;
            }

            // viewportDistance holds the owning view's scroll speed, so items of faster-scrolling
            // lists come first.
            int deltaViewportVelocity = rhs.viewportDistance - lhs.viewportDistance;
            if (deltaViewportVelocity != 0) return deltaViewportVelocity;

            int deltaRecency = lhs.pixelDistance - rhs.pixelDistance;
            if (deltaRecency != 0) return deltaRecency;

            return 0;
        }
    };

    /**
     * RecyclerViews whose positions are gathered on each run.
     */
    public ArrayList<RecyclerView> views = new ArrayList<>();

    public long postedTimeNanos;
    public long frameDelayNanos;

    /**
     * Reused between runs and never shrunk; slots left over from a larger earlier run hold a null
     * view.
     */
    public ArrayList<PrefetchItem> tasks = new ArrayList<>();

    public static class PrefetchItem {
        public boolean withinViewport;

        public int viewportDistance;

        public int pixelDistance;

        public RecyclerView view;

        public int position;
    }

    public void setPrefetchVector(RecyclerView rv, int dx, int dy) {
        // Posts at most once until run clears postedTimeNanos, so scrolls within one frame share a
        // single run; the delta is updated on every call.
        if (rv.isAttachedToWindow() && postedTimeNanos == 0) {
            postedTimeNanos = rv.getNanoTime();
            rv.post(this);
        }
        rv.mPrefetchRegistry.dx = dx;
        rv.mPrefetchRegistry.dy = dy;
    }

    public final RecyclerView.ViewHolder prefetchPosition(RecyclerView view,
            int position, long deadlineNs) {
        boolean itemIsInView = false;
        for (int i = 0 ; i < view.mChildHelper.goto_() ; i++) {
            final RecyclerView.ViewHolder item = RecyclerView.getChildViewHolderInt(
                    view.mChildHelper.else_(i));
            if (item.mPosition == position && !item.isInvalid()) {
                itemIsInView = true;
                break;
            }
        }
        if (itemIsInView) {
            return null;
        }
        RecyclerView.Recycler recycler = view.mRecycler;
        RecyclerView.ViewHolder vh;
        try {
            // Entering layout-or-scroll mode around the fetch is undone in the finally block even
            // if the fetch throws.
            view.onEnterLayoutOrScroll();
            vh = recycler.tryGetViewHolderForPositionByDeadline(position, false, deadlineNs);

            if (vh != null) {
                if (vh.isBound() && !vh.isInvalid()) {
                    recycler.recycleView(vh.itemView);
                } else {
                    recycler.addViewHolderToRecycledViewPool(vh, false);
                }
            }
        } finally {
            view.onExitLayoutOrScroll(false);
        }
        return vh;
    }

    public void prefetchViews(long deadlineNs) {
        final int viewCount = views.size();
        int totalTaskCount = 0;
        for (int i = 0; i < viewCount; i++) {
            RecyclerView view = views.get(i);
            if (view.getWindowVisibility() == View.VISIBLE) {
                // First pass only counts positions, so the tasks list is grown once before it is
                // filled.
                view.mPrefetchRegistry.collectPrefetchPositions(view, false);
                totalTaskCount += view.mPrefetchRegistry.count;
            }
        }

        tasks.ensureCapacity(totalTaskCount);
        int totalTaskIndex = 0;
        for (int i = 0; i < viewCount; i++) {
            RecyclerView view = views.get(i);
            if (view.getWindowVisibility() == View.VISIBLE) {
                final PrefetchRegistry prefetchRegistry = view.mPrefetchRegistry;
                final int viewVelocity = Math.abs(prefetchRegistry.dx)
                        + Math.abs(prefetchRegistry.dy);
                // prefetchArray stores pairs, position then pixel distance, so j advances by two.
                for (int j = 0; j < prefetchRegistry.count * 2; j += 2) {
                    final PrefetchItem item;
                    if (totalTaskIndex >= tasks.size()) {
                        item = new PrefetchItem();
                        tasks.add(item);
                    } else {
                        item = tasks.get(totalTaskIndex);
                    }
                    final int distanceToItem = prefetchRegistry.prefetchArray[j + 1];
                    // Example: dx -200 and dy 300 give a speed of 500, so an item 300 px away is
                    // within the viewport and is fetched with no deadline.
                    item.withinViewport = distanceToItem <= viewVelocity;
                    item.viewportDistance = viewVelocity;
                    item.pixelDistance = distanceToItem;
                    item.view = view;
                    item.position = prefetchRegistry.prefetchArray[j];
                    totalTaskIndex++;
                }
            }
        }

        Collections.sort(tasks, priorityComparator);

        for (int i = 0, max = tasks.size(); i < max; i++) {
            final PrefetchItem prefetchItem = tasks.get(i);
            // Empty items sort last, so the first one marks the end of this run's work.
            if (prefetchItem.view == null) {
                break;
            }
            final long viewDeadlineNs =
                    prefetchItem.withinViewport ? Long.MAX_VALUE : deadlineNs;
            RecyclerView.ViewHolder holder =
                    prefetchPosition(prefetchItem.view, prefetchItem.position, viewDeadlineNs);
            // Only a bound, valid holder that holds a nested RecyclerView triggers prefetching of
            // that inner list.
            if (holder != null && holder.mNestedRecyclerView != null
                    && holder.isBound() && !holder.isInvalid()) {
                RecyclerView nestedView = holder.mNestedRecyclerView.get();
                if (nestedView != null) {
                    // A nested list whose data changed after its last layout first drops its
                    // current children.
                    if (nestedView.mDataSetHasChangedAfterLayout
                            && nestedView.mChildHelper.goto_() != 0) {
                        nestedView.removeAndRecycleViews();
                    }
                    final PrefetchRegistry nestedRegistry = nestedView.mPrefetchRegistry;
                    nestedRegistry.collectPrefetchPositions(nestedView, true);
                    if (nestedRegistry.count != 0) {
                        try {
                            Trace.beginSection("RV Nested Prefetch");
                            RecyclerView.State state = nestedView.mState;
                            RecyclerView.Adapter adapter = nestedView.mAdapter;
                            // Reset the nested view's state before prefetching its items
                            state.new_ = 1;
                            state.try_ = adapter.getItemCount();
                            state.else_ = false;
                            state.goto_ = false;
                            state.this_ = false;
                            for (int j = 0; j < nestedRegistry.count * 2; j += 2) {
                                prefetchPosition(nestedView, nestedRegistry.prefetchArray[j], deadlineNs);
                            }
                        } finally {
                            Trace.endSection();
                        }
                    }
                }
            }

            // Clearing the item drops its RecyclerView reference, and the reset slot sorts last in
            // the next run.
            prefetchItem.withinViewport = false;
            prefetchItem.viewportDistance = 0;
            prefetchItem.pixelDistance = 0;
            prefetchItem.view = null;
            prefetchItem.position = 0;
        }
    }

    @Override
    public void run() {
        try {
            Trace.beginSection("RV Prefetch");
            // Nothing to do with no registered views; the finally block still clears
            // postedTimeNanos.
            if (views.isEmpty()) {
                return;
            }

            final int size = views.size();
            long latestFrameVsyncMs = 0;
            for (int i = 0; i < size; i++) {
                RecyclerView view = views.get(i);
                if (view.getWindowVisibility() == View.VISIBLE) {
                    // Uses the latest drawing time among visible views; if none is visible the
                    // total stays zero and the run ends.
                    latestFrameVsyncMs = Math.max(view.getDrawingTime(), latestFrameVsyncMs);
                }
            }

            if (latestFrameVsyncMs == 0) {
                return;
            }

            // Example: a drawing time of 1000 ms becomes 1,000,000,000 ns plus frameDelayNanos.
            long deadlineNs = TimeUnit.MILLISECONDS.toNanos(latestFrameVsyncMs)
                    + frameDelayNanos;

            prefetchViews(deadlineNs);

        } finally {
            // Clearing this lets the next setPrefetchVector post a new run.
            postedTimeNanos = 0;
            Trace.endSection();
        }
    }

    @SuppressLint("VisibleForTests")
    public static class PrefetchRegistry implements RecyclerView.LayoutManager.LayoutPrefetchRegistry {
        public int dx;
        public int dy;

        public int[] prefetchArray;

        public int count;

        @Override public void addPosition(int layoutPosition, int pixelDistance) {
            // Negative positions or distances are rejected with IllegalArgumentException before
            // anything is stored.
            if (layoutPosition < 0) {
                throw new IllegalArgumentException("Layout positions must be non-negative");
            }

            if (pixelDistance < 0) {
                throw new IllegalArgumentException("Pixel distance must be non-negative");
            }

            final int storagePosition = count * 2;
            if (prefetchArray == null) {
                // The first array holds two pairs; unused slots are -1.
                prefetchArray = new int[4];
                Arrays.fill(prefetchArray, -1);
            } else if (storagePosition >= prefetchArray.length) {
                final int[] oldArray = prefetchArray;
                // Example: with count 2, storagePosition 4 reaches length 4, so the array grows to
                // 8, room for four pairs.
                prefetchArray = new int[storagePosition * 2];
                System.arraycopy(oldArray, 0, prefetchArray, 0, oldArray.length);
            }

            prefetchArray[storagePosition] = layoutPosition;
            prefetchArray[storagePosition + 1] = pixelDistance;

            count++;
        }

        public boolean containsPosition(int position) {
            if (count != 0 && prefetchArray != null) {
                for (int i = 0, s = count * 2; i < s; i += 2) {
                    if (prefetchArray[i] == position) return true;
                }
            }
            return false;
        }

        public void collectPrefetchPositions(RecyclerView view, boolean nested) {
            // Resets the count and marks the old entries -1 before each collection.
            count = 0;
            if (prefetchArray != null) {
                Arrays.fill(prefetchArray, -1);
            }

            final RecyclerView.LayoutManager layout = view.mLayout;
            if (view.mAdapter != null
                    && layout != null
                    && layout.class_) {
                // Nested lists gather initial positions for their item count; top-level lists
                // gather positions next to the stored dx and dy, and only when no adapter updates
                // are pending.
                if (nested) {
                    if (!view.mAdapterHelper.else_()) {
                        layout.collectInitialPrefetchPositions(view.mAdapter.getItemCount(), this);
                    }
                } else if (!view.hasPendingAdapterUpdates()) {
                    layout.collectAdjacentPrefetchPositions(dx, dy, view.mState, this);
                }

                // When this collection exceeds the layout's const_, that value is raised to count,
                // final_ records whether it was nested, and the recycler's const_ is called.
                if (count > layout.const_) {
                    layout.const_ = count;
                    layout.final_ = nested;
                    view.mRecycler.const_();
                }
            }
        }
    }
}
