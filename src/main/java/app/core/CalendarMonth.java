/*
 * Normalises a calendar to the first day of its month and keeps the month, year and layout numbers
 * a month view needs. Equality, hashing and the parcel form use only year and month. The other
 * fields are rebuilt from those two through of(year, month).
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * One month of the calendar, held as the UTC midnight of its first day.
 */
public final class CalendarMonth implements Comparable<CalendarMonth>, Parcelable {
    public final Calendar calendar;
    public final int month;
    public final int year;
    public final int daysInWeek;
    public final int daysInMonth;
    public final long timeInMillis;

    public CalendarMonth(Calendar source) {
        // This changes the caller's Calendar: its day of month is set to 1 before the conversion.
        source.set(Calendar.DAY_OF_MONTH, 1);
        this.calendar = UtcCalendars.convertToUtcDay(source);
        this.month = this.calendar.get(Calendar.MONTH);
        this.year = this.calendar.get(Calendar.YEAR);
        this.daysInWeek = this.calendar.getMaximum(Calendar.DAY_OF_WEEK);
        // The actual maximum for that month, for example 29 for February 2024.
        this.daysInMonth = this.calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        this.timeInMillis = this.calendar.getTimeInMillis();
    }

    public static CalendarMonth of(long timeInMillis) {
        Calendar calendar = UtcCalendars.createClearedCalendar();
        calendar.setTimeInMillis(timeInMillis);
        return new CalendarMonth(calendar);
    }

    public static CalendarMonth of(int year, int month) {
        Calendar calendar = UtcCalendars.createClearedCalendar();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        return new CalendarMonth(calendar);
    }

    /** Days between the first day of the week and the first day of this month. */
    public final int getDayOffset() {
        int offset = this.calendar.get(Calendar.DAY_OF_WEEK) - this.calendar.getFirstDayOfWeek();
        // Example: a month starting on Wednesday (4) with Monday (2) as the week start gives 2;
        // one starting on Sunday (1) gives -1 + 7 = 6.
        return offset < 0 ? offset + this.daysInWeek : offset;
    }

    public final int monthsUntil(CalendarMonth other) {
        // MONTH is zero-based: November 2023 (10) to February 2024 (1) gives 12 + (1 - 10) = 3,
        // and earlier months give negative counts.
        return (other.year - this.year) * 12 + (other.month - this.month);
    }

    /** The month's name and year, such as "March 2024". */
    public final String getHeaderText() {
        SimpleDateFormat format = new SimpleDateFormat("LLLL yyyy", Locale.getDefault());
        // Formatted in the UTC zone the month is held in, so a local zone behind UTC cannot show
        // the previous month.
        format.setTimeZone(UtcCalendars.getUtcTimeZone());
        return format.format(this.calendar.getTime());
    }

    @Override
    public final int compareTo(CalendarMonth other) {
        return this.calendar.compareTo(other.calendar);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CalendarMonth && ((CalendarMonth) obj).month == this.month
                && ((CalendarMonth) obj).year == this.year;
    }

    @Override
    public final int hashCode() {
        // year * 12 + month is distinct for each month, so equal months hash alike.
        return this.year * 12 + this.month;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.year);
        dest.writeInt(this.month);
    }

    public static final Parcelable.Creator<CalendarMonth> CREATOR = new Parcelable.Creator<CalendarMonth>() {
        @Override
        public CalendarMonth createFromParcel(Parcel source) {
            // The year is read first, in the order writeToParcel wrote it.
            int year = source.readInt();
            return of(year, source.readInt());
        }

        @Override
        public CalendarMonth[] newArray(int size) {
            return new CalendarMonth[size];
        }
    };
}
