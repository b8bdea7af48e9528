// Stand-in for a Mobile Ads SDK internal: its logger; writes to android.util.Log.
package app.core;

import android.util.Log;

public final class Log2 {
    public static void log(String message) {
        Log.v(Logger5.TAG, message);
    }

    public static void debug(String message) {
        Log.d(Logger5.TAG, message);
    }
}
