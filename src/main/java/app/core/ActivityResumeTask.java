/*
 * Applies an activity resume to an ActivityTracker on the tracker's thread, using the resume time
 * captured when the task was built. The session timer, the foreground monitor and the session
 * recorder are updated in that order.
 */
package app.core;

public final class ActivityResumeTask implements Runnable {
    public final ActivityTracker owner;
    public final long resumeTime;

    public ActivityResumeTask(ActivityTracker owner, long resumeTime) {
        this.owner = owner;
        this.resumeTime = resumeTime;
    }

    @Override
    public final void run() {
        ActivityTracker o = this.owner;
        long r = this.resumeTime;
        o.checkThread();
        o.ensureHandler();
        o.service.getLogger().verbose.log("Activity resumed, time", r);
        // The timer's delayed task is cancelled and both start and last time are set to the resume
        // time only if config is enabled or the backgroundFlag preference is set; that flag is
        // cleared just below, after this read, so the order matters.
        if (o.service.config.isEnabled() || o.service.getPreferences().backgroundFlag.get()) {
            SessionTimer j = o.sessionTimer;
            j.tracker.checkThread();
            j.delayedTask.cancel();
            j.startTime = r;
            j.lastTime = r;
        }
        ForegroundMonitor s = o.foregroundMonitor;
        s.tracker.checkThread();
        DispatchRunnable b = s.pendingTask;
        if (b != null) {
            s.tracker.handler.removeCallbacks(b);
        }
        s.tracker.service.getPreferences().backgroundFlag.set(false);
        SessionRecorder k = o.sessionRecorder;
        k.tracker.checkThread();
        if (k.tracker.service.isAvailable()) {
            // Records with the clock's current time, not with the resume time.
            k.record(k.tracker.service.clock.currentTimeMillis(), false);
        }
    }
}
