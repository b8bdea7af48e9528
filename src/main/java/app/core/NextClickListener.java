/*
 * Toggles the calendar between day and year selection on each click.
 */
package app.core;

import android.view.View;

import app.core.MaterialCalendar.CalendarSelector;

/** A click on the month title switches the calendar between its day grid and its year list. */
public final class NextClickListener implements View.OnClickListener {
    public final MaterialCalendar calendar;

    public NextClickListener(MaterialCalendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public final void onClick(View view) {
        MaterialCalendar calendar = this.calendar;
        // YEAR switches to DAY and DAY switches to YEAR; a null or any other selector leaves the
        // calendar unchanged.
        if (calendar.selector == CalendarSelector.YEAR) {
            calendar.setSelector(CalendarSelector.DAY);
        } else if (calendar.selector == CalendarSelector.DAY) {
            calendar.setSelector(CalendarSelector.YEAR);
        }
    }
}
