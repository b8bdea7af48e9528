/*
 * Handles the app going to the background. It stops the current activity checks, logs the pause
 * time and schedules a deferred dispatch for the session. A reference to that dispatch is kept on
 * the shared session state.
 */
package app.core;

public final class ActivityPauseTask implements Runnable {
    public final ActivityMonitor monitor;
    public final long pauseTime;

    public ActivityPauseTask(ActivityMonitor activityMonitor, long pauseTime) {
        this.monitor = activityMonitor;
        this.pauseTime = pauseTime;
    }

    @Override
    public final void run() {
        ActivityMonitor activityMonitor = this.monitor;
        long time = this.pauseTime;
        // The pending check is cancelled before the timers are reset, so no check already queued
        // can run against the cleared timers.
        activityMonitor.cancelPendingCheck();
        activityMonitor.resetTimers();
        activityMonitor.components.getStorage().logger.info("Activity paused, time", time);
        SessionState sessionState = activityMonitor.state;
        // The dispatch records the clock time at pause and the pause time it was given. It is
        // stored in sessionState.pending before it is posted, so the session state holds the same
        // runnable the handler will run.
        DispatchRunnable dispatchRunnable = sessionState.pending = new DispatchRunnable(sessionState, sessionState.holder.app.clock.currentTimeMillis(), time);
        // The dispatch runs 2000 ms later on the holder's handler, not at once.
        sessionState.holder.handler.postDelayed(dispatchRunnable, 2000);
        if (activityMonitor.components.settings.isEnabled()) {
            activityMonitor.sessionTracker.timer.finish();
        }
    }
}
