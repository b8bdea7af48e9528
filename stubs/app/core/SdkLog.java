// Stand-in for a Mobile Ads SDK internal: its logger; writes to android.util.Log.
package app.core;

import android.util.Log;

public final class SdkLog {
    public static void error(String message, Throwable t) {
        Log.e(Logger5.TAG, message, t);
    }
}
