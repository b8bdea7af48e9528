/*
 * A click handler that scrolls a calendar one month back from the first visible month.
 */
package app.core;

import android.view.View;

public class HostClickListener implements View.OnClickListener {
    public final MonthAdapter adapter;
    public final MaterialCalendar host;

    public HostClickListener(MaterialCalendar materialCalendar, MonthAdapter monthAdapter) {
        this.host = materialCalendar;
        this.adapter = monthAdapter;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // For example, if position 5 is the first one visible, the position becomes 4 and that
        // month is shown. When position 0 is first, the result is -1 and nothing happens.
        int position = this.host.getLinearLayoutManager().findFirstVisibleItemPosition() - 1;
        if (position >= 0) {
            this.host.scrollToMonth(this.adapter.getPageMonth(position));
        }
    }
}
