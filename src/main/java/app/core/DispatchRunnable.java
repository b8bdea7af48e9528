package app.core;

/**
 * The measurement session's pending background check: posted when an activity pauses, and when it runs
 * (no activity resumed in between) it hands the background handling to the measurement worker, with the
 * wall-clock time of the pause (timeUs) and the pause's elapsed time (positionUs).
 */
public final class DispatchRunnable implements Runnable {
    public final SessionState owner;
    public final long timeUs;
    public final long positionUs;

    public DispatchRunnable(SessionState owner, long timeUs, long positionUs) {
        super();
        this.owner = owner;
        this.timeUs = timeUs;
        this.positionUs = positionUs;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        // The work runs on the measurement worker, not on the main thread the check was posted to.
        this.owner.holder.app.getExecutor().execute(new AnalyticsRunnable(this));
    }
}
