// Stand-in for a Mobile Ads SDK internal: its logger; writes to android.util.Log.
package app.core;

import android.util.Log;

public final class Logger5 {
    static final String TAG = "Ads";

    public static void error(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message, Throwable t) {
        Log.w(TAG, message, t);
    }
}
