// Stand-in for a Mobile Ads SDK internal: its logger; writes to android.util.Log.
package app.core;

import android.util.Log;

public final class AdLog {
    public static void error(String message) {
        Log.e(Logger5.TAG, message);
    }

    public static void error(String message, Throwable cause) {
        Log.e(Logger5.TAG, message, cause);
    }

    public static void info(String arg0) {
    }

    public static void warn(String arg0) {
    }

    public static void debug(String arg0) {
    }
}
