/*
 * Joins the timelines of a list of items into one timeline. The constructor stores each child's
 * timeline and key, and the running totals of windows and periods before each child. Every lookup
 * maps a global index to a child with childIndexOf and asks that child with the local index. It
 * then shifts the returned indices back to global numbering and wraps ids in a Pair of the child's
 * key and the child's own id. indexOfItem reverses this through childIndexByKey.
 */
package app.core;

import android.util.Pair;

import java.util.HashMap;
import java.util.List;

/**
 * The timeline of an ItemList: the timelines of its items one after another. A window or period of
 * the whole is found in the item holding it, and the uid of a period is the pair of the item's key
 * and the period's uid in the item.
 */
public final class ListLayout extends Layout2 {
    public final Layout2[] timelines;
    public final Object[] keys;
    public final int[] firstWindowIndices;
    public final int[] firstPeriodIndices;
    public final HashMap<Object, Integer> childIndexByKey = new HashMap<>();
    public final Permutation permutation;
    public final int windowCount;
    public final int periodCount;

    public ListLayout(List items, Permutation permutation) {
        this.permutation = permutation;
        int size = items.size();
        timelines = new Layout2[size];
        keys = new Object[size];
        firstWindowIndices = new int[size];
        firstPeriodIndices = new int[size];
        int windows = 0;
        int periods = 0;
        for (int i = 0; i < size; i++) {
            Item item = (Item) items.get(i);
            timelines[i] = item.registry.state;
            keys[i] = item.key;
            // Prefix sums: children with 2, 1 and 3 windows get first indices 0, 2 and 3, and
            // windowCount is 6.
            firstWindowIndices[i] = windows;
            firstPeriodIndices[i] = periods;
            windows += timelines[i].getWindowCount();
            periods += timelines[i].getPeriodCount();
            // If a key repeats, it maps to the last child with that key.
            childIndexByKey.put(keys[i], i);
        }
        windowCount = windows;
        periodCount = periods;
    }

    /** The index of the item whose first index is the last one at or before index. */
    private static int childIndexOf(int[] firstIndices, int index) {
        // A linear scan finds the last child whose first index is at or below index: [0, 2, 3]
        // with index 4 gives child 2. A child with no windows or periods shares the next child's
        // first index and is stepped over: [0, 2, 2, 3] with index 2 gives child 2, not the empty
        // child 1. With no children at all, it returns 0.
        int child = 0;
        while (child + 1 < firstIndices.length && firstIndices[child + 1] <= index) {
            child++;
        }
        return child;
    }

    @Override
    public int getWindowCount() {
        return windowCount;
    }

    @Override
    public WindowState getWindow(int windowIndex, WindowState window, long defaultPositionProjectionUs) {
        int child = childIndexOf(firstWindowIndices, windowIndex);
        timelines[child].getWindow(windowIndex - firstWindowIndices[child], window, defaultPositionProjectionUs);
        window.uid = Pair.create(keys[child], window.uid);
        // The child numbers periods on its own, so its range is shifted by the periods of the
        // earlier children.
        window.firstPeriodIndex += firstPeriodIndices[child];
        window.lastPeriodIndex += firstPeriodIndices[child];
        return window;
    }

    @Override
    public int getPeriodCount() {
        return periodCount;
    }

    @Override
    public TimelineWindow getPeriod(int periodIndex, TimelineWindow period, boolean setIds) {
        int child = childIndexOf(firstPeriodIndices, periodIndex);
        timelines[child].getPeriod(periodIndex - firstPeriodIndices[child], period, setIds);
        // The period's window index is shifted to the joined numbering the same way; the tag is
        // wrapped only when ids were asked for.
        period.windowIndex += firstWindowIndices[child];
        if (setIds) {
            period.tag = Pair.create(keys[child], period.tag);
        }
        return period;
    }

    @Override
    public int indexOfItem(Object uid) {
        // Only a Pair like those made by getItem or getPeriod can match. Its first part picks the
        // child by key, its second part is looked up in that child, and the child's result is
        // shifted by the child's first period index. Any miss gives -1.
        if (!(uid instanceof Pair)) {
            return -1;
        }
        Pair pair = (Pair) uid;
        Integer child = childIndexByKey.get(pair.first);
        if (child == null) {
            return -1;
        }
        int index = timelines[child].indexOfItem(pair.second);
        return index == -1 ? -1 : firstPeriodIndices[child] + index;
    }

    @Override
    public Object getItem(int periodIndex) {
        int child = childIndexOf(firstPeriodIndices, periodIndex);
        return Pair.create(keys[child], timelines[child].getItem(periodIndex - firstPeriodIndices[child]));
    }
}
