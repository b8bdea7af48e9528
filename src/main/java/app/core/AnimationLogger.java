/*
 * Sends each message with its throwable to the platform log at warning level under one fixed tag.
 */
package app.core;

import android.util.Log;

/** The animation's log. */
public final class AnimationLogger {
    private static final String TAG = "LOTTIE";

    private AnimationLogger() {
    }

    public static void error(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
