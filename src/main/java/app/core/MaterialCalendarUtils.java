/*
 * Static helpers for the date picker's calendar; isVertical reads a single styled attribute from
 * the context's theme.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;

/** Helpers of the date picker's calendar. */
public final class MaterialCalendarUtils {
    private MaterialCalendarUtils() {
    }

    /**
     * Whether the calendar lays its months out vertically: it does in a fullscreen picker, whose
     * theme sets android:windowFullscreen.
     */
    public static boolean isVertical(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.windowFullscreen});
        // The result defaults to false, meaning horizontal, when the theme does not set the
        // attribute; the TypedArray is recycled straight after the read.
        boolean fullscreen = a.getBoolean(0, false);
        a.recycle();
        return fullscreen;
    }
}
