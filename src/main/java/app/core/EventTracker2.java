/*
 * One shared tracker reached under three names that all point to the same instance; every track
 * and report call returns at once without using its arguments.
 */
package app.core;

import java.util.Map;

/** The app's event and error tracker. Analytics are off in this build, so it records nothing. */
public final class EventTracker2 {
    public static final EventTracker2 INSTANCE = new EventTracker2();
    public static final EventTracker2 instance = INSTANCE;
    public static final EventTracker2 tracker = INSTANCE;

    public void track(String event) {
    }

    public void track(String event, Map<String, String> attributes) {
    }

    public void track(Throwable error) {
    }

    public void report(Throwable error) {
    }
}
