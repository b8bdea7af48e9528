/*
 * Calendar and date-format helpers fixed to UTC, so that values can be compared as plain calendar
 * dates. getMidnightCalendar takes its zone and instant from configRef when that is set, and from
 * the device otherwise. toUtcDayStart, convertToUtcDay and createUtcCalendar cut an instant down
 * to the start of its UTC day by copying only year, month and day into a cleared UTC calendar. The
 * formatters show dates in UTC so that those day starts are not shifted by the device zone.
 */
package app.core;

import android.annotation.TargetApi;
import android.icu.text.DateFormat;
import android.os.Build;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

public class UtcCalendars {

  /**
   * An optional override read on every call. Null, or a TimestampZone with null parts, falls back
   * to the default zone and the current time.
   */
  public static AtomicReference<TimestampZone> configRef = new AtomicReference<>();

  /** Today at UTC midnight: the same as getMidnightCalendar. */
  public static Calendar getTodayCalendar() {
    return getMidnightCalendar();
  }

  public static Calendar getMidnightCalendar() {
    TimestampZone current = configRef.get();
    TimestampZone config =
        current != null ? current : TimestampZone.EMPTY;
    // Without a configured zone the calendar uses the device's default zone.
    Calendar calendar =
        config.timeZone == null ? Calendar.getInstance()
            : Calendar.getInstance(config.timeZone);
    // With no configured timestamp the calendar keeps the current time from getInstance.
    if (config.timestamp != null) {
      calendar.setTimeInMillis(config.timestamp);
    }
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    // Only the time-of-day fields are zeroed above; this switches the calendar's zone to UTC
    // afterwards.
    calendar.setTimeZone(getUtcTimeZone());
    return calendar;
  }

  /**
   * Takes the given time in milliseconds and returns a timestamp that represents the UTC midnight
   * of the day the value represents.
   *
   * <p>This can be used to perform a pure calendar date comparison.
   */
  public static long toUtcDayStart(long timeInMillis) {
    // Example: 90,000,000 ms is 1970-01-02 01:00 UTC. Its year, month and day are copied into a
    // cleared calendar, giving 86,400,000 ms, the UTC midnight of that day.
    Calendar localCal = createClearedCalendar();
    localCal.setTimeInMillis(timeInMillis);
    return convertToUtcDay(localCal).getTimeInMillis();
  }

  /** Returns a Calendar for UTC with all the fields cleared. */
  public static Calendar createClearedCalendar() {
    return createUtcCalendar(null);
  }

  public static Calendar convertToUtcDay(Calendar utcCal) {
    // Copying the instant into a UTC calendar means the date fields are read in UTC, whatever zone
    // the argument uses.
    Calendar localCal = createUtcCalendar(utcCal);
    Calendar utcDayCal = createClearedCalendar();
    // set leaves the cleared hour, minute, second and millisecond fields at zero, so the result is
    // that date's UTC midnight.
    utcDayCal.set(localCal.get(Calendar.YEAR), localCal.get(Calendar.MONTH),
        localCal.get(Calendar.DATE));
    return utcDayCal;
  }

  public static Calendar createUtcCalendar(Calendar readFromCal) {
    Calendar calendar = Calendar.getInstance(UtcCalendars.getUtcTimeZone());
    if (readFromCal == null) {
      // clear() unsets every field, so a later set of year, month and day leaves the time of day
      // at zero.
      calendar.clear();
    } else {
      calendar.setTimeInMillis(readFromCal.getTimeInMillis());
    }
    return calendar;
  }

  /**
   * android.icu is available only from API 24, so callers must check the SDK level before calling
   * this.
   */
  @TargetApi(Build.VERSION_CODES.N)
  public static DateFormat getIcuDateFormat(Locale locale) {
    DateFormat dateFormat =
        DateFormat.getInstanceForSkeleton("", locale);
    // Formats in UTC so that a UTC-midnight value prints as its own date in every device zone.
    dateFormat.setTimeZone(android.icu.util.TimeZone.getTimeZone("UTC"));
    return dateFormat;
  }

  public static java.text.DateFormat getDateFormat(Locale locale) {
    java.text.DateFormat dateFormat =
        java.text.DateFormat.getDateInstance(java.text.DateFormat.FULL, locale);
    dateFormat.setTimeZone(getUtcTimeZone());
    return dateFormat;
  }

  @TargetApi(Build.VERSION_CODES.N)
  public static DateFormat getIcuDateFormatAlt(Locale locale) {
    DateFormat dateFormat =
        DateFormat.getInstanceForSkeleton("", locale);
    dateFormat.setTimeZone(android.icu.util.TimeZone.getTimeZone("UTC"));
    return dateFormat;
  }

  public static TimeZone getUtcTimeZone() {
    return TimeZone.getTimeZone("UTC");
  }

}
