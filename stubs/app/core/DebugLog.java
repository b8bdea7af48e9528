// Stand-in for a Mobile Ads SDK internal: its logger; writes to android.util.Log.
package app.core;

import android.util.Log;

/**
 * Under Logger5.TAG, log and info write at info level; warn, w and logWarning at warn; debug at
 * debug; the rest at error.
 */
public final class DebugLog {
    public static void log(String message, Throwable t) {
        Log.i(Logger5.TAG, message, t);
    }

    public static void log(String message) {
        Log.i(Logger5.TAG, message);
    }

    public static void warn(String message) {
        Log.w(Logger5.TAG, message);
    }

    public static void warn(String message, Throwable t) {
        Log.w(Logger5.TAG, message, t);
    }

    public static void logError(String message) {
        Log.e(Logger5.TAG, message);
    }

    public static void logError(String message, Throwable t) {
        Log.e(Logger5.TAG, message, t);
    }

    public static void logErrorWithCause(String message, Throwable t) {
        Log.e(Logger5.TAG, message, t);
    }

    public static void debug(String message) {
        Log.d(Logger5.TAG, message);
    }

    public static void info(String message) {
        Log.i(Logger5.TAG, message);
    }

    public static void w(String message) {
        Log.w(Logger5.TAG, message);
    }

    public static void w(String message, Throwable t) {
        Log.w(Logger5.TAG, message, t);
    }

    public static void error(String message) {
        Log.e(Logger5.TAG, message);
    }

    public static void error(String message, Throwable t) {
        Log.e(Logger5.TAG, message, t);
    }

    public static void e(String message, Throwable t) {
        Log.e(Logger5.TAG, message, t);
    }

    public static void logWarning(String message, Throwable t) {
        Log.w(Logger5.TAG, message, t);
    }
}
