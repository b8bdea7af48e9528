/*
 * Static helpers that read and write int and long values in the private "adext_lib_prefs"
 * preferences file. They also zero two no-fill keys together and keep a per-suffix pull limit.
 * recordPull stores a count under the suffix and the start of a 300000 ms window under the suffix
 * plus "_pull_time". shouldPull allows a pull when no window is stored, when the window has
 * expired, or when fewer than 60 pulls were counted.
 */
package app.core;

import static android.content.Context.MODE_PRIVATE;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

@WorkerThread
public class AdPrefs {

    /**
     * Within this class only resetNoFillCounters synchronizes on this lock; the other writers
     * don't take it.
     */
    public static final Object LOCK = new Object();

    public static final void putInt(@NonNull Context context, String key, int value) {
        SharedPreferences.Editor editor =
                context.getSharedPreferences("adext_lib_prefs", MODE_PRIVATE)
                        .edit();

        editor.putInt(key, value);
        // apply() updates the in-memory preferences at once and writes to disk asynchronously, so
        // a read right after this call already sees the value.
        editor.apply();
    }

    public static final int getInt2(@NonNull Context context, String key, int defValue) {
        SharedPreferences sharedPrefs =
                context.getSharedPreferences("adext_lib_prefs",
                        MODE_PRIVATE);

        return sharedPrefs.getInt(key, defValue);
    }

    public static void putLong(@NonNull Context context, String key, long value) {
        SharedPreferences.Editor editor =
                context.getSharedPreferences("adext_lib_prefs", MODE_PRIVATE)
                        .edit();

        editor.putLong(key, value);
        editor.apply();
    }

    public static long getLong2(@NonNull Context context, String key, long value) {
        SharedPreferences sharedPrefs =
                context.getSharedPreferences("adext_lib_prefs",
                        MODE_PRIVATE);
        return sharedPrefs.getLong(key, value);
    }

    public static void resetNoFillCounters(@NonNull Context context) {
        SharedPreferences.Editor editor =
                context.getSharedPreferences("adext_lib_prefs", MODE_PRIVATE)
                        .edit();

        // Both no-fill keys are zeroed in one editor and a single apply, so readers never see only
        // one of them reset.
        synchronized (LOCK) {
            editor.putInt("fb_no_fill_c", 0);
            editor.putLong("fb_no_fill_t", 0);
            editor.apply();
        }
    }

    public static int getFidTime(Context context) {
        SharedPreferences sharedPrefs =
                context.getSharedPreferences("adext_lib_prefs",
                        MODE_PRIVATE);
        return sharedPrefs.getInt("fid_time", 0);
    }

    /**
     * Example: with 60 pulls recorded and the window started 200000 ms ago, neither time test
     * passes and 60 < 60 is false, so this returns false until 300000 ms have passed.
     */
    public static boolean shouldPull(String suffix, Context context) {
        final long pullTime = getPullTime(suffix, context);

        if (pullTime == 0) return true;

        if (System.currentTimeMillis() - pullTime > 300000) return true;

        SharedPreferences sharedPrefs =
                context.getSharedPreferences("adext_lib_prefs",
                        MODE_PRIVATE);

        return sharedPrefs.getInt(suffix, 0) < 60;
    }

    @SuppressWarnings("SameParameterValue")
    public static long getPullTime(String suffix, Context context) {
        String pullTimeKey = StringConcat.withSuffix(suffix, "_pull_time");

        SharedPreferences sharedPrefs =
                context.getSharedPreferences("adext_lib_prefs",
                        MODE_PRIVATE);
        return sharedPrefs.getLong(pullTimeKey, 0);
    }

    /**
     * A window older than 300000 ms, including a stored time of 0, restarts the count at 1 and
     * stamps the current time; otherwise the stored count for the suffix goes up by one.
     */
    public static void recordPull(String suffix, Context context) {
        long pullTime = getPullTime(suffix, context);

        int pullCount;

        if (System.currentTimeMillis() - pullTime >= 300000) {
            pullCount = 1;
            putLong(context, StringConcat.withSuffix(suffix, "_pull_time"), System.currentTimeMillis());
        } else {
            pullCount = 1 + prefs(context).getInt(suffix, 0);
        }

        putInt(context, suffix, pullCount);
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("adext_lib_prefs", MODE_PRIVATE);
    }
}
