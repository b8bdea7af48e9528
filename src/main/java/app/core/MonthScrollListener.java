/*
 * Listens to the months list. On each scroll it picks the month at one edge of the view and writes
 * that month both to the host's currentMonth and to the header button's text.
 */
package app.core;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Keeps the calendar's current month and its header in step with the month scrolled into view.
 */
public class MonthScrollListener extends RecyclerView.OnScrollListener {
    public final MaterialCalendar host;
    public final MonthAdapter monthAdapter;
    public final MaterialButton monthDisplay;

    public MonthScrollListener(MaterialCalendar host, MonthAdapter monthAdapter, MaterialButton monthDisplay) {
        this.host = host;
        this.monthAdapter = monthAdapter;
        this.monthDisplay = monthDisplay;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = host.getLinearLayoutManager();
        // Scrolling back (dx < 0) takes the first visible item; forward or purely vertical
        // scrolling takes the last, so the month entering view wins.
        int position = dx < 0 ? layoutManager.findFirstVisibleItemPosition()
                : layoutManager.findLastVisibleItemPosition();
        // NO_POSITION (-1) arrives when nothing is laid out. Without this return, getPageMonth(-1)
        // would give the month before the start.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Both the field and the header are set from the same position, so they always name the
        // same month.
        host.currentMonth = monthAdapter.getPageMonth(position);
        monthDisplay.setText(monthAdapter.getPageMonth(position).getHeaderText());
    }
}
