/*
 * Supplies one TextView header per day of the week for the month grid, starting from the
 * calendar's first day of week. Position p maps to day p + firstDayOfWeek, wrapped back once it
 * exceeds daysInWeek. getItem returns that day number. getView sets the calendar to the same day
 * and shows its narrow or short name, with the long name in the content description.
 */
package app.core;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/** An adapter for weekdays shown in the month grid. */
public class WeekdayAdapter extends BaseAdapter {
  /**
   * Calendar.NARROW_FORMAT is only available from API 26 (O), so older versions use SHORT.
   */
  public static final int dayNameStyle =
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Calendar.NARROW_FORMAT : Calendar.SHORT;

  public final Calendar calendar;
  public final int daysInWeek;
  public final int firstDayOfWeek;

  public WeekdayAdapter() {
    calendar = UtcCalendars.createClearedCalendar();
    // getMaximum(DAY_OF_WEEK) is 7 for a Gregorian calendar, so the adapter normally has seven
    // columns.
    daysInWeek = calendar.getMaximum(Calendar.DAY_OF_WEEK);
    firstDayOfWeek = calendar.getFirstDayOfWeek();
  }

  @Override
  public int getCount() {
    return daysInWeek;
  }

  @Override
  public Object getItem(int position) {
    if (position >= daysInWeek) {
      return null;
    }
    // Sunday is 1
    int dayOfWeek = position + firstDayOfWeek;
    // For example, firstDayOfWeek 2 (Monday) at position 6 gives 8, which wraps to 1 (Sunday).
    return dayOfWeek > daysInWeek ? dayOfWeek - daysInWeek : dayOfWeek;
  }

  @Override
  public long getItemId(int position) {
    // Every item reports id 0, so ids do not distinguish items.
    return 0;
  }

  @SuppressLint("WrongConstant")
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    TextView frame = (TextView) convertView;
    // A recycled view is reused as is; only a null convertView causes inflation.
    if (convertView == null) {
      LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
      frame =
          (TextView)
              layoutInflater.inflate(LayoutResources.mtrl_calendar_day_of_week, parent, false);
    }
    // Same wrapping as getItem, computed inline.
    calendar.set(
        Calendar.DAY_OF_WEEK, position + firstDayOfWeek > daysInWeek ? position + firstDayOfWeek - daysInWeek : position + firstDayOfWeek);

    frame.setText(calendar.getDisplayName(Calendar.DAY_OF_WEEK, dayNameStyle, frame.getResources().getConfiguration().locale));


    // The visible text uses the configuration locale, while this description uses
    // Locale.getDefault().
    frame.setContentDescription(String.format(parent.getContext()
        .getString(StringIds.mtrl_picker_day_of_week_column_header),
        calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())));
    return frame;
  }
}
