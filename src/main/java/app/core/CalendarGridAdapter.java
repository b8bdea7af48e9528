/*
 * Supplies the day cells of one month to a calendar grid. Positions before the month's first-day
 * offset are blank and the rest hold days 1..daysInMonth: with an offset of 3 and 30 days,
 * getCount is 33 and positions 3..32 hold days 1..30. getView binds each cell, updateDayView
 * styles it, and handleDayClick restyles one visible cell.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.material.datepicker.MaterialCalendarGridView;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

public class CalendarGridAdapter extends BaseAdapter {
    public static final int MAX_WEEKS_IN_MONTH;
    public final CalendarMonth month;
    public final MonthRange constraints;
    public CalendarStyles styles;
    public final SelectionStrategy<?> dateSelector;
    public Collection<Long> selectedDays;

    static {
        // Calendar field 4 is WEEK_OF_MONTH, so this is the largest number of week rows any month
        // can span.
        MAX_WEEKS_IN_MONTH = UtcCalendars.createClearedCalendar().getMaximum(4);
    }

    public CalendarGridAdapter(CalendarMonth month, SelectionStrategy<?> dateSelector, MonthRange constraints) {
        this.month = month;
        this.dateSelector = dateSelector;
        this.constraints = constraints;
        // Captures the selector's IDs once at construction; updateDayView reads the selector
        // afresh instead.
        this.selectedDays = dateSelector.getSelectedIds();
    }

    /**
     * Dates the constraints' validator rejects get the disabled invalid style; otherwise selected
     * beats today, which beats the plain style. Needs styles, which getView creates lazily, so
     * this must not run before the first getView.
     */
    public final void updateDayView(TextView dayTextView, long dateInMillis) {
        if (dayTextView == null) {
            return;
        }

        CalendarItemStyle style;

        if (constraints.validator.isValid(dateInMillis)) {
            dayTextView.setEnabled(true);

            boolean isSelected = false;
            for (long selectedDay : dateSelector.getSelectedIds()) {
                // Both sides are cut to their UTC day start, so a selection at any time of that
                // day matches.
                if (UtcCalendars.toUtcDayStart(dateInMillis) == UtcCalendars.toUtcDayStart(selectedDay)) {
                    isSelected = true;
                    break;
                }
            }

            if (isSelected) {
                style = styles.daySelectedStyle;
            } else {
                long todayMillis = UtcCalendars.getTodayCalendar().getTimeInMillis();
                // Today is matched by exact millisecond equality, not by day start.
                if (todayMillis == dateInMillis) {
                    style = styles.dayTodayStyle;
                } else {
                    style = styles.dayStyle;
                }
            }
        } else {
            dayTextView.setEnabled(false);
            style = styles.dayInvalidStyle;
        }

        style.applyTo(dayTextView);
    }

    /**
     * Ignores dates outside this adapter's month. Grid children exist only for visible cells, so
     * the position is shifted by the first visible one: day 5 with offset 3 is position 7, which
     * is child 5 when position 2 is first visible. An off-screen cell gives a null child, which
     * updateDayView ignores.
     */
    public final void handleDayClick(MaterialCalendarGridView gridView, long dateInMillis) {
        if (CalendarMonth.of(dateInMillis).equals(month)) {
            Calendar calendar = UtcCalendars.convertToUtcDay(this.month.calendar);
            calendar.setTimeInMillis(dateInMillis);
            int day = calendar.get(5);

            int position = gridView.getAdapter().positionForDay(day);
            int childIndex = position - gridView.getFirstVisiblePosition();

            View dayView = gridView.getChildAt(childIndex);
            updateDayView((TextView) dayView, dateInMillis);
        }
    }

    /**
     * Day numbers are 1-based, so day 1 sits right at the offset.
     */
    public int positionForDay(int day) {
        return getFirstDayOffset() + (day - 1);
    }

    @Override
    public Long getItem(int position) {
        // Blank leading cells and anything past the last day return null; inside, the day is
        // position - offset + 1, set on a UTC copy of the month's calendar.
        if (position >= month.getDayOffset() && position <= getLastPosition()) {
            int day = position - month.getDayOffset() + 1;
            Calendar calendar = UtcCalendars.convertToUtcDay(month.calendar);
            calendar.set(5, day);
            return calendar.getTimeInMillis();
        }
        return null;
    }

    @Override
    public int getCount() {
        return month.daysInMonth + getFirstDayOffset();
    }

    @Override
    public long getItemId(int position) {
        // The ID is the row: with 7 days per week, positions 0..6 give 0 and 7..13 give 1.
        return position / month.daysInWeek;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        // Styles need a Context, so they are built on first bind from the parent's context and
        // kept.
        if (styles == null) {
            styles = new CalendarStyles(context);
        }

        TextView dayTextView = (TextView) convertView;
        if (convertView == null) {
            Context ctx = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(ctx);
            dayTextView = (TextView) inflater.inflate(LayoutResources.mtrl_calendar_day, parent, false);
        }

        // offset is the 0-based day index; negative or past daysInMonth means a blank cell.
        int offset = position - getFirstDayOffset();
        if (offset >= 0 && offset < month.daysInMonth) {
            int day = offset + 1;
            dayTextView.setTag(month);
            Locale locale = dayTextView.getResources().getConfiguration().locale;
            dayTextView.setText(String.format(locale, "", day));

            Calendar calendar = UtcCalendars.convertToUtcDay(month.calendar);
            calendar.set(5, day);
            long dateInMillis = calendar.getTimeInMillis();

            int displayedYear = month.year;
            Calendar todayCal = UtcCalendars.getTodayCalendar();
            todayCal.set(5, 1);
            calendar = UtcCalendars.convertToUtcDay(todayCal);
            int monthIndex = calendar.get(2);
            int currentYear = calendar.get(1);
            int maxDayOfWeek = calendar.getMaximum(7);
            int daysInCurrentMonth = calendar.getActualMaximum(5);
            long monthStartMillis = calendar.getTimeInMillis();

            String contentDescription;
            // Dates in the current year and in other years use different formats; before API 24
            // both fall back to the same getDateFormat.
            if (displayedYear == currentYear) {
                Locale deviceLocale = Locale.getDefault();
                if (Build.VERSION.SDK_INT >= 24) {
                    contentDescription = UtcCalendars.getIcuDateFormat(deviceLocale).format(new Date(dateInMillis));
                } else {
                    contentDescription = UtcCalendars.getDateFormat(deviceLocale).format(new Date(dateInMillis));
                }
            } else {
                Locale deviceLocale = Locale.getDefault();
                if (Build.VERSION.SDK_INT >= 24) {
                    contentDescription = UtcCalendars.getIcuDateFormatAlt(deviceLocale).format(new Date(dateInMillis));
                } else {
                    contentDescription = UtcCalendars.getDateFormat(deviceLocale).format(new Date(dateInMillis));
                }
            }

            dayTextView.setContentDescription(contentDescription);
            dayTextView.setVisibility(View.VISIBLE);
            dayTextView.setEnabled(true);
        } else {
            dayTextView.setVisibility(View.GONE);
            dayTextView.setEnabled(false);
        }

        // Only day cells get a non-null item, so only they are restyled.
        Long item = getItem(position);
        if (item != null) {
            updateDayView(dayTextView, item);
        }

        return dayTextView;
    }

    public int getFirstDayOffset() {
        return month.getDayOffset();
    }

    public int getLastPosition() {
        return (month.getDayOffset() + month.daysInMonth) - 1;
    }
}
