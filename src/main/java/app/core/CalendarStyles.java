/*
 * Reads the calendar's themed style attributes once, at construction, turning each referenced
 * style resource into an immutable CalendarItemStyle for days and years, plus a Paint holding the
 * range fill colour. The typed array comes from the style resolved for the calendar attribute; it
 * is read in full, then recycled.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

public final class CalendarStyles {
   public final CalendarItemStyle dayInvalidStyle;
   public final CalendarItemStyle daySelectedStyle;
   public final CalendarItemStyle dayStyle;
   public final CalendarItemStyle dayTodayStyle;
   public final Paint rangeFillPaint;
   public final CalendarItemStyle yearSelectedStyle;
   public final CalendarItemStyle yearStyle;
   public final CalendarItemStyle yearTodayStyle;

   public CalendarStyles(Context context) {
      TypedArray attributes = context.obtainStyledAttributes(MaterialResources.resolveStyleResource(context, MaterialCalendarStyleAttr.materialCalendarStyle, MaterialCalendar.class.getCanonicalName()), StyleableIds.MaterialCalendar);
      // An absent attribute yields resource id 0, which is passed to createFromStyle unchanged.
      this.dayStyle = CalendarItemStyle.createFromStyle(context, attributes.getResourceId(StyleableIds.MaterialCalendar_dayStyle, 0));
      this.dayInvalidStyle = CalendarItemStyle.createFromStyle(context, attributes.getResourceId(StyleableIds.MaterialCalendar_dayInvalidStyle, 0));
      this.daySelectedStyle = CalendarItemStyle.createFromStyle(context, attributes.getResourceId(StyleableIds.MaterialCalendar_daySelectedStyle, 0));
      this.dayTodayStyle = CalendarItemStyle.createFromStyle(context, attributes.getResourceId(StyleableIds.MaterialCalendar_dayTodayStyle, 0));
      // The colour list must be read before the array is recycled; only its default colour later
      // reaches the paint, so per-state colours are dropped.
      ColorStateList rangeFillColor = MaterialResources.resolveColorStateList(context, attributes, StyleableIds.MaterialCalendar_rangeFillColor);
      this.yearStyle = CalendarItemStyle.createFromStyle(context, attributes.getResourceId(StyleableIds.MaterialCalendar_yearStyle, 0));
      this.yearSelectedStyle = CalendarItemStyle.createFromStyle(context, attributes.getResourceId(StyleableIds.MaterialCalendar_yearSelectedStyle, 0));
      this.yearTodayStyle = CalendarItemStyle.createFromStyle(context, attributes.getResourceId(StyleableIds.MaterialCalendar_yearTodayStyle, 0));
      Paint paint = new Paint();
      this.rangeFillPaint = paint;
      paint.setColor(rangeFillColor.getDefaultColor());
      // Recycling stays last because every read above uses the array, and a recycled TypedArray
      // must not be read.
      attributes.recycle();
   }
}
