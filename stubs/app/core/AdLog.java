// Stand-in for a Mobile Ads SDK internal: its logger; writes to android.util.Log.
package app.core;

import android.util.Log;

public final class AdLog {
    public static void error(String message) {
        Log.e(Logger5.TAG, message);
    }
}
