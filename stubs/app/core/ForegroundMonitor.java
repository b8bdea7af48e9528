package app.core;

// Stand-in for a Firebase Analytics internal: watches whether the app went to the background; it holds the pending check.
public final class ForegroundMonitor {
    public final ActivityTracker tracker;
    public DispatchRunnable pendingTask;

    public ForegroundMonitor(ActivityTracker tracker) {
        this.tracker = tracker;
    }
}
