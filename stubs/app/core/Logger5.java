// Stand-in for a Mobile Ads SDK internal: its logger; writes to android.util.Log.
package app.core;

import android.util.Log;

public final class Logger5 {
    static final String TAG = "Ads";

    public static void error(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void log(String message) {
        Log.v(TAG, message);
    }

    public static void log(String message, Throwable t) {
        Log.v(TAG, message, t);
    }

    public static void e(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void logError(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void logException(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void logRemoteError(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void logWarning(String message, Throwable t) {
        Log.w(TAG, message, t);
    }
}
