package app.core;

/** Stand-in for the Firebase Analytics session recorder of the activity tracker: it keeps the last time it was given. */
public final class SessionRecorder {
    public final ActivityTracker tracker;
    public long lastRecordTime;

    public SessionRecorder(ActivityTracker tracker) {
        this.tracker = tracker;
    }

    public void record(long time, boolean background) {
        lastRecordTime = time;
    }
}
