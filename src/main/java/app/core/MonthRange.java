package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Objects;

/**
 * Specifies a selectable set of months.
 *
 * <p>A {@link MonthRange} can exclude days within months for selection.
 */
public final class MonthRange implements Parcelable {
  public final CalendarMonth start;
  public final CalendarMonth end;
  public CalendarMonth current;
  public final DateValidator validator;

  public final int monthSpan;
  public final int monthCount;

  private MonthRange(
      CalendarMonth start,
      CalendarMonth end,
      DateValidator validator,
      CalendarMonth current) {
    this.start = start;
    this.end = end;
    this.current = current;
    this.validator = validator;
    if (current != null && start.calendar.compareTo(current.calendar) > 0) {
      throw new IllegalArgumentException("start Month cannot be after current Month");
    }
    if (current != null && current.calendar.compareTo(end.calendar) > 0) {
      throw new IllegalArgumentException("current Month cannot be after end Month");
    }
    monthSpan = start.monthsUntil(end) + 1;
    monthCount = end.year - start.year + 1;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MonthRange)) {
      return false;
    }
    MonthRange that = (MonthRange) o;
    return start.equals(that.start)
        && end.equals(that.end)
        && Objects.equals(current, that.current)
        && validator.equals(that.validator);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {start, end, current, validator});
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(start, 0);
    dest.writeParcelable(end, 0);
    dest.writeParcelable(current, 0);
    dest.writeParcelable(validator, 0);
  }

  public static final Creator<MonthRange> CREATOR =
      new Creator<MonthRange>() {
        @Override
        public MonthRange createFromParcel(Parcel source) {
          CalendarMonth start =
              source.readParcelable(CalendarMonth.class.getClassLoader());
          CalendarMonth end =
              source.readParcelable(CalendarMonth.class.getClassLoader());
          CalendarMonth selected =
              source.readParcelable(CalendarMonth.class.getClassLoader());
          DateValidator validator =
              source.readParcelable(DateValidator.class.getClassLoader());


          return new MonthRange(start, end, validator, selected);
        }

        @Override
        public MonthRange[] newArray(int size) {
          return new MonthRange[size];
        }
      };

  /** A builder holding the values of a {@link MonthRange}. */
  public static final class Builder {

    public DateValidator validator = new TimestampThreshold(Long.MIN_VALUE);

    public static final long DEFAULT_START =
        UtcCalendars.toUtcDayStart(CalendarMonth.of(1900, Calendar.JANUARY).timeInMillis);
    public static final long DEFAULT_END =
        UtcCalendars.toUtcDayStart(CalendarMonth.of(2100, Calendar.DECEMBER).timeInMillis);

    // Starting point for the date range. Default start is January 1900.
    public long start = DEFAULT_START;
    // Ending point for the date range. Default end is December 2100.
    public long end = DEFAULT_END;
    // The current month to show initially.
    public Long selectedMonth;

    /**
     * Creates a {@link Builder} from an existing {@link MonthRange}.
     *
     * @param monthRange the {@link MonthRange}
     */
    public Builder(MonthRange monthRange) {
      start = monthRange.start.timeInMillis;
      end = monthRange.end.timeInMillis;
      selectedMonth = monthRange.current == null ? null : monthRange.current.timeInMillis;
      validator = monthRange.validator;
    }
  }

  /** An interface used to define validators when applying {@link MonthRange} filters. */
  public interface DateValidator extends Parcelable {

    /**
     * Returns whether the provided {@code date} is within the bounds that this {@link DateValidator}
     * allows.
     */
      boolean isValid(long date);
  }
}
