package app.core;

import android.os.Bundle;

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
}
