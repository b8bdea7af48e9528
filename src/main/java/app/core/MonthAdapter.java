/*
 * The item count and every position come from the constraints' start month and month span.
 * getPageMonth and positionForMonth convert between positions and months, and the scroll listener
 * uses them too. Each bind builds the title and day grid from the month at that position. Each
 * item's id derives from that month's year and month, which keeps ids stable.
 */
package app.core;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Pages the months of a calendar: one item per month from the constraints' start to their end,
 * each showing the month's title and a grid of its days.
 */
public class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.MonthViewHolder> {
    public final Context context;
    public final SelectionStrategy<?> dateSelector;
    public final MonthRange constraints;
    public final MaterialCalendar.OnDateSelectListener onDateSelectListener;

    public MonthAdapter(Context context, SelectionStrategy<?> dateSelector, MonthRange constraints,
            MaterialCalendar.OnDateSelectListener onDateSelectListener) {
        this.context = context;
        this.dateSelector = dateSelector;
        this.constraints = constraints;
        this.onDateSelectListener = onDateSelectListener;
        // Works with getItemId below: a month keeps the same id wherever it moves, so the list can
        // keep its views when data changes.
        setHasStableIds(true);
    }

    /** One month: its title above the grid of its days. */
    public static class MonthViewHolder extends RecyclerView.ViewHolder {
        public final TextView monthTitle;
        public final GridView monthGrid;

        public MonthViewHolder(LinearLayout container) {
            super(container);
            // Depends on the child order set in onCreateViewHolder: title at 0, grid at 1. Any
            // other order throws ClassCastException.
            monthTitle = (TextView) container.getChildAt(0);
            monthGrid = (GridView) container.getChildAt(1);
        }
    }

    @Override
    public MonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout container = new LinearLayout(parent.getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        container.addView(new TextView(parent.getContext()));
        container.addView(new GridView(parent.getContext()));
        // RecyclerView needs its own LayoutParams type. Each month fills the list's width and is
        // as tall as its content.
        container.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MonthViewHolder(container);
    }

    @Override
    public void onBindViewHolder(MonthViewHolder holder, int position) {
        CalendarMonth month = getPageMonth(position);
        holder.monthTitle.setText(month.getHeaderText());
        // One grid column per day of the week of that month.
        holder.monthGrid.setNumColumns(month.daysInWeek);
        // A new grid adapter per bind, so a recycled holder never keeps the previous month's days.
        holder.monthGrid.setAdapter(new CalendarGridAdapter(month, dateSelector, constraints));
    }

    @Override
    public int getItemCount() {
        // The item count is the month span of the constraints.
        return constraints.monthSpan;
    }

    @Override
    public long getItemId(int position) {
        CalendarMonth month = getPageMonth(position);
        // Long arithmetic gives consecutive ids across years. Month 11 of year y is 12y + 11, and
        // month 0 of year y + 1 is 12y + 12.
        return month.year * 12L + month.month;
    }

    /** The month shown at this position: the start month plus position months. */
    public CalendarMonth getPageMonth(int position) {
        CalendarMonth start = constraints.start;
        // Months are 0 to 11 here. Example: start month 10 and position 5 give 15.
        int months = start.month + position;
        // 15 becomes year + 1, month 3. Floor division keeps negatives right: month 0 at position
        // -1 gives year - 1, month 11.
        return CalendarMonth.of(start.year + Math.floorDiv(months, 12), Math.floorMod(months, 12));
    }

    /** The position of a month: how many months it lies after the start month. */
    public int positionForMonth(CalendarMonth month) {
        // The inverse of getPageMonth: for any month the constraints cover, getPageMonth of this
        // position gives it back.
        return constraints.start.monthsUntil(month);
    }
}
