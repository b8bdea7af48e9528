/*
 * Paints a band behind a year grid for each selected date range. For each range with both ends
 * set, the start and end years map to adapter positions. The loop then walks the grid rows between
 * those positions and draws one rectangle per row. On the first row the band starts at the middle
 * of the start cell, and on the last row it ends at the middle of the end cell. Rows in between
 * span the full width. The two Calendar fields are reused and overwritten for each range.
 */
package app.core;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Iterator;

public class DateRangeDecoration extends RecyclerView.ItemDecoration {
    public final MaterialCalendar owner;

    public final Calendar startDate = UtcCalendars.createClearedCalendar();
    public final Calendar endDate = UtcCalendars.createClearedCalendar();

    public DateRangeDecoration(MaterialCalendar owner) {
        this.owner = owner;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Only a YearAdapter laid out by a GridLayoutManager gets a band; any other adapter or
        // layout draws nothing.
        if (!(parent.getAdapter() instanceof YearAdapter)) {
            return;
        }
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }

        YearAdapter adapter =
                (YearAdapter) parent.getAdapter();

        GridLayoutManager layoutManager =
                (GridLayoutManager) parent.getLayoutManager();

        for (Iterator iterator = owner.dateSelector.getSelectedPairs().iterator(); iterator.hasNext();) {
            Pair2 range = (Pair2) iterator.next();

            // Open ranges, where either end is null, are skipped.
            if (range.first == null || range.second == null) {
                continue;
            }

            startDate.setTimeInMillis((Long) range.first);
            endDate.setTimeInMillis((Long) range.second);

            int monthStart = adapter.positionForYear(startDate.get(Calendar.YEAR));
            int monthEnd = adapter.positionForYear(endDate.get(Calendar.YEAR));

            View firstView = viewAt(parent, monthStart);
            View lastView = viewAt(parent, monthEnd);

            int spanCount = layoutManager.getSpanCount();
            // Rows come from integer division by the span count. For example, with 3 spans,
            // positions 4 and 8 fall on rows 1 and 2.
            int startRow = monthStart / spanCount;
            int endRow = monthEnd / spanCount;

            for (int row = startRow; row <= endRow; row++) {
                // The first cell of each row supplies that row's top and bottom. A row whose first
                // cell is not laid out gets no band.
                View child = viewAt(parent, row * layoutManager.getSpanCount());

                if (child == null) {
                    continue;
                }

                // The year-style insets shrink the band vertically inside the row.
                int top = child.getTop() + owner.calendarStyle.yearStyle.insets.top;

                int bottom = child.getBottom() - owner.calendarStyle.yearStyle.insets.bottom;

                int left;

                if (row == startRow) {
                    // For example, a start cell with left 100 and width 80 starts the band at x =
                    // 140.
                    left = firstView.getLeft() + (firstView.getWidth() / 2);
                } else {
                    left = 0;
                }

                int right;

                if (row == endRow) {
                    right = lastView.getLeft() + (lastView.getWidth() / 2);
                } else {
                    // Rows before the last one run to the right edge of the RecyclerView.
                    right = parent.getWidth();
                }

                float floatLeft = left;
                float floatTop = top;
                float floatRight = right;
                float floatBottom = bottom;

                canvas.drawRect(
                        floatLeft,
                        floatTop,
                        floatRight,
                        floatBottom,
                        owner.calendarStyle.rangeFillPaint);

            }
        }
    }

    /** The laid-out view of the adapter position, or null when it is not on screen. */
    private static View viewAt(RecyclerView parent, int position) {
        RecyclerView.ViewHolder holder = parent.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}
