// Stand-in for androidx.recyclerview.widget.GridLayoutManager: a plain holder of the span count.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    private int spanCount;
    private SpanSizeLookup spanSizeLookup;

    /** Tells how many spans an item takes (kept; the plain layout gives each item one cell). */
    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }

    public GridLayoutManager(Context context, int spanCount) {
        this(context, spanCount, VERTICAL, false);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.spanCount = spanCount;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        // No check or relayout here; androidx throws IllegalArgumentException for a count below 1
        // and requests a layout.
        this.spanCount = spanCount;
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
    }

    @Override
    int spanCount() {
        return spanCount;
    }
}
