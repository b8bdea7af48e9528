// Stand-in for a Mobile Ads SDK internal: its logger; writes to android.util.Log.
package app.core;

import android.util.Log;

public final class AdLogger {
    public static void log(String message) {
        Log.d(Logger5.TAG, message);
    }
}
