package app.core;

import android.os.Bundle;

public final class ScreenViewEventTask implements Runnable {
    public final ScreenTracker analytics;
    public final Bundle params;
    public final ScreenView previousScreen;
    public final ScreenView currentScreen;
    public final long timestamp;

    public ScreenViewEventTask(ScreenTracker tracker, Bundle bundle, ScreenView previousScreen, ScreenView currentScreen, long timestamp) {
        this.analytics = tracker;
        this.params = bundle;
        this.previousScreen = previousScreen;
        this.currentScreen = currentScreen;
        this.timestamp = timestamp;
    }

    public final void run() {
        ScreenTracker tracker = this.analytics;
        Bundle bundle = this.params;
        ScreenView previousScreen = this.previousScreen;
        ScreenView currentScreen = this.currentScreen;
        long timestamp = this.timestamp;
        // These keys are removed from the caller's own bundle, not a copy, before the screen_view
        // event is built from it.
        bundle.remove("screen_name");
        bundle.remove("screen_class");
        tracker.logScreenView(previousScreen, currentScreen, timestamp, true,
                tracker.dependencies.getEventBuilder().buildEvent(null, "screen_view", bundle, null, false));
    }
}
