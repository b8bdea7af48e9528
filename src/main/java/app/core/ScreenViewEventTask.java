/*
 * Runnable that logs a screen_view event. It strips the screen keys from the parameters, builds
 * the event from what remains, and passes it to the tracker together with the previous and current
 * screens and the timestamp.
 */
package app.core;

import android.os.Bundle;

public final class ScreenViewEventTask implements Runnable {
    public final ScreenTracker analytics;
    public final Bundle params;
    public final ActivityInfo2 previousScreen;
    public final ActivityInfo2 currentScreen;
    public final long timestamp;

    public ScreenViewEventTask(ScreenTracker tracker, Bundle bundle, ActivityInfo2 previousScreen, ActivityInfo2 currentScreen, long timestamp) {
        this.analytics = tracker;
        this.params = bundle;
        this.previousScreen = previousScreen;
        this.currentScreen = currentScreen;
        this.timestamp = timestamp;
    }

    public final void run() {
        ScreenTracker tracker = this.analytics;
        Bundle bundle = this.params;
        ActivityInfo2 previousScreen = this.previousScreen;
        ActivityInfo2 currentScreen = this.currentScreen;
        long timestamp = this.timestamp;
        // The removals change the caller's bundle in place. They run before the event is built, so
        // the event's parameters never include screen_name or screen_class.
        bundle.remove("screen_name");
        bundle.remove("screen_class");
        // The event is built while the arguments are evaluated, before logScreenView runs. The
        // true flag is passed on every call.
        tracker.logScreenView(previousScreen, currentScreen, timestamp, true,
                tracker.dependencies.getEventBuilder().buildEvent(null, "screen_view", bundle, null, false));
    }
}
