// Stand-in for the app's analytics/crash-report wrapper (Firebase Analytics, Crashlytics): logs nothing.
package app.core;

import android.os.Bundle;

import java.util.Map;

/**
 * EventBuilder only keeps the name, stage, target and extras it is given, and send() does nothing
 * with them; every static log, track and report method here ignores its arguments.
 */
public class Analytics {

    public enum EventStage { START, END }

    public enum EventTarget { PRIMARY, SECONDARY }

    public static class EventBuilder {
        public final String name;
        public EventStage stage;
        public EventTarget target;
        public Bundle extras;

        public EventBuilder(String name) {
            this.name = name;
        }

        public void setStage(EventStage stage) {
            this.stage = stage;
        }

        public void setTarget(EventTarget target) {
            this.target = target;
        }

        public void send() {
        }
    }

    public static EventBuilder createEvent(String name) {
        return new EventBuilder(name);
    }

    public static void logEvent(String event) {
    }

    public static void logEvent(String event, Map<String, String> data) {
    }

    public static void logEvent(String event, String param, String value) {
    }

    public static void log(String tag, String message, String value) {
    }

    public static void logEventWithParams(String event, Bundle params) {
    }

    public static void logEventWithParams(String event, Map<String, String> params) {
    }

    public static void logEventWithBundle(String event, Bundle bundle) {
    }

    public static void logEventWithValue(String event, Object value) {
    }

    public static void logProperty(String name, String value) {
    }

    public static void logScreen(String screen) {
    }

    public static void logChargeType(int chargeType) {
    }

    public static void logMessage(String message) {
    }

    public static void logError(Throwable error) {
    }

    public static void logException(Throwable error) {
    }

    public static void reportException(Throwable error) {
    }

    public static void track(String event) {
    }

    public static void trackEvent(String event) {
    }
}
