package app.core;

/**
 * Stand-in for the Firebase Analytics session state of its activity monitor: it keeps the pending
 * background dispatch, the monitor it belongs to and the tracker that ends the session.
 */
public final class SessionState {
    public final ActivityMonitor holder;
    public final BackgroundNotificationListener tracker;
    public DispatchRunnable pending;

    public SessionState(ActivityMonitor holder, BackgroundNotificationListener tracker) {
        this.holder = holder;
        this.tracker = tracker;
    }
}
