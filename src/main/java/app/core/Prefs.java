/*
 * Static helpers over one private shared-preferences file whose name and keys come from
 * StringDecoder. They hold a stored counter, an enabled flag and a timestamp that gates a
 * three-day interval.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.ns.dd.app.DeviceDashApp;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class Prefs {

    public static final String countKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String timeKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static int getCount(Context context) {
        // Returns 0 when nothing has been stored.
        return getPrefs(context).getInt(countKey, 0);
    }

    public static int getStoredCount() {
        return getPrefs(DeviceDashApp.app).getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    public static boolean isIntervalElapsed() {
        // True when no timestamp was saved (0), or when at least 3 days (259,200,000 ms) have
        // passed; for example, a timestamp 2 days old gives false.
        return getTimestamp(DeviceDashApp.app) == 0 || new Date().getTime() - getTimestamp(DeviceDashApp.app) >= TimeUnit.DAYS.toMillis(3);
    }

    public static boolean isEnabled(Context context) {
        // Defaults to true until a value is written.
        return getPrefs(context).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    public static void setStoredCount(int count) {
        SharedPreferences.Editor editor = getEditor(DeviceDashApp.app);
        editor.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
        // apply writes in the background, while setEnabled uses commit, which blocks until the
        // write finishes.
        editor.apply();
    }

    public static long getTimestamp(Context context) {
        return getPrefs(context).getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0l);
    }

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
    }

    public static void setEnabled(Context context, boolean enabled) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
        editor.commit();
    }

    public static SharedPreferences.Editor getEditor(Context context) {
        return getPrefs(context).edit();
    }
}
