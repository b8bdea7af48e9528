/*
 * A logging facade for the ads code. The instance methods logEvent and logError discard their
 * input. The static helpers write to Android's log at info, warn or error level, under the tag
 * "Ads" unless a tag is given, and some also take a throwable.
 */
package app.core;

import android.os.Bundle;
import android.util.Log;

import java.util.Map;

/**
 * Analytics sink of the ad layer. Analytics does nothing in this app, so events are dropped.
 */
public class Logger {
    public void logEvent(String name, Map<String, ?> params) {
    }

    public void logEvent(String name, Bundle params) {
    }

    public void logError(String name, Map<String, ?> params) {
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void error(String message) {
        Log.e("Ads", message);
    }

    /**
     * Does the same as warn(tag, message).
     */
    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }

    public static void error(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void error(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
