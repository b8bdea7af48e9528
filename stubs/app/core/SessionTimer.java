package app.core;

/**
 * Stand-in for the Firebase Analytics engagement timer of the activity tracker: it keeps when the
 * engagement started and was last counted; its delayed report is never scheduled.
 */
public final class SessionTimer {
    /** The timer's delayed report; cancelling it stops nothing here. */
    public static final class DelayedTask {
        public boolean cancelled;

        public void cancel() {
            cancelled = true;
        }
    }

    public final ActivityTracker tracker;
    public final DelayedTask delayedTask = new DelayedTask();
    public long startTime;
    public long lastTime;

    public SessionTimer(ActivityTracker tracker) {
        this.tracker = tracker;
    }
}
