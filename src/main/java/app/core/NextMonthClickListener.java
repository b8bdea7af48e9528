/*
 * Scrolls the calendar to the month after the first visible one, using the adapter to map a
 * position to its month.
 */
package app.core;

import android.view.View;

/** Moves the calendar to the month after the first one shown, if there is one. */
public class NextMonthClickListener implements View.OnClickListener {
    public final MonthAdapter adapter;
    public final MaterialCalendar host;

    public NextMonthClickListener(MaterialCalendar materialCalendar, MonthAdapter monthAdapter) {
        this.host = materialCalendar;
        this.adapter = monthAdapter;
    }

    @Override
    public void onClick(View view) {
        // For example, a first visible position of 4 targets position 5.
        int position = this.host.getLinearLayoutManager().findFirstVisibleItemPosition() + 1;
        // Does nothing on the last month, where the next position equals the item count.
        if (position < this.host.monthsView.getAdapter().getItemCount()) {
            this.host.scrollToMonth(this.adapter.getPageMonth(position));
        }
    }
}
