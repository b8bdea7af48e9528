/*
 * Runnable that passes the timestamp to updateTimestamp on the object returned by the tracker
 * service's lock(), then sets the tracker's visibleScreen to null.
 */
package app.core;

/**
 * Task for updating screen timestamp.
 */
public final class ClearTask implements Runnable {

    public final ScreenTracker tracker;
    public final long timestamp;

    public ClearTask(ScreenTracker tracker, long timestamp) {
        this.tracker = tracker;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        tracker.service.lock().updateTimestamp(timestamp);
        tracker.visibleScreen = null;
    }
}
