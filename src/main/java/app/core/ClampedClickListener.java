/*
 * Click handler for one month cell. It builds a CalendarMonth from the stored int and the
 * calendar's current month, clamps it into the constraints' start–end range, scrolls the calendar
 * there and switches the selector back to DAY.
 */
package app.core;

import android.view.View;

public class ClampedClickListener implements View.OnClickListener {
    public final YearAdapter adapter;
    public final int month;

    public ClampedClickListener(YearAdapter yearAdapter, int i) {
        this.adapter = yearAdapter;
        this.month = i;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        CalendarMonth target = CalendarMonth.of(this.month, this.adapter.materialCalendar.currentMonth.month);
        MonthRange range = this.adapter.materialCalendar.constraints;
        // Example: a target before range.start becomes range.start, a target after range.end
        // becomes range.end, and a target inside the range is kept.
        if (target.compareTo(range.start) < 0) {
            target = range.start;
        } else if (target.compareTo(range.end) > 0) {
            target = range.end;
        }
        // The clamped target is scrolled to, never the raw one, so the calendar cannot leave its
        // allowed range.
        this.adapter.materialCalendar.scrollToMonth(target);
        this.adapter.materialCalendar.setSelector(MaterialCalendar.CalendarSelector.DAY);
    }
}
