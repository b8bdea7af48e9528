// Stand-in for a Firebase Crashlytics internal: its logger, one shared instance that writes to
// android.util.Log under the tag "FirebaseCrashlytics".
package app.core;

import android.util.Log;

public final class Logging {
    public static final String TAG = "FirebaseCrashlytics";
    public static final Logging logger = new Logging();
    public static final Logging INSTANCE = logger;
    public static final Logging instance = logger;
    public static final Logging LOGGER = logger;

    public static Logging getLogger() {
        return logger;
    }

    public void debug(String message) {
        Log.d(TAG, message);
    }

    public void info(String message) {
        Log.i(TAG, message);
    }

    public void warn(String message) {
        Log.w(TAG, message);
    }

    public void warn(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public void log(String message) {
        Log.v(TAG, message);
    }

    public void log(String message, Throwable t) {
        Log.v(TAG, message, t);
    }
}
