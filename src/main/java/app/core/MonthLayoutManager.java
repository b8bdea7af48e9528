/*
 * A linear layout for the calendar's months. Its hook for space beyond the visible area adds
 * nothing unless a subclass overrides calculateExtraLayoutSpace.
 */
package app.core;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The layout of a calendar's months. A subclass says how much space to lay out beyond the visible
 * area on each side, so neighbouring months are ready before they scroll in.
 */
public class MonthLayoutManager extends LinearLayoutManager {
    public MonthLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /** Fills extraLayoutSpace[0] (before) and [1] (after); none by default. */
    public void calculateExtraLayoutSpace(RecyclerView.State state, int[] extraLayoutSpace) {
        // Both slots are written every time, so a reused array never keeps an earlier pass's
        // values. The array needs at least two elements.
        extraLayoutSpace[0] = 0;
        extraLayoutSpace[1] = 0;
    }
}
