package app.core;

import android.util.Log;

/** Stand-in for Play Billing's logger. */
public final class Logs {
    public static void warning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
