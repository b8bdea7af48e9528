/*
 * Suspends and resumes a single scheduled task as connectivity changes. The constructor registers
 * the scheduler as a listener with the service locator's urlResolver. On disconnect, it cancels
 * pendingTask and records how long was left until scheduledTimeMillis, measured with the clock's
 * elapsedRealtime. On reconnect, it schedules task again for that remainder. Both paths lock the
 * instance, and the paused flag turns repeated notifications of the same state into no-ops.
 */
package app.core;

import com.google.android.gms.common.util.Clock;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PausableTaskScheduler implements ConnectivityListener {
    public final Clock clock;
    public final ScheduledExecutorService executor;
    public ScheduledFuture pendingTask;
    public long scheduledTimeMillis = -1;
    /**
     * A value of -1 means no remaining time was recorded.
     */
    public long remainingMillis = -1;
    public Runnable task = null;
    public boolean paused = false;

    public PausableTaskScheduler(ScheduledExecutorService executor, Clock clock) {
        this.executor = executor;
        this.clock = clock;
        ServiceLocator.INSTANCE.urlResolver.register(this);
    }

    @Override
    public final void onConnectivityChanged(boolean connected) {
        if (connected) {
            synchronized (this) {
                if (paused) {
                    // A remainder of zero or less, including -1, means nothing is rescheduled.
                    if (remainingMillis > 0) {
                        ScheduledFuture future = pendingTask;
                        // Example: a task due at 10000 with a disconnect at 7000 leaves 3000, so
                        // on reconnect it runs 3000 ms later.
                        if (future != null && future.isCancelled()) {
                            pendingTask = executor.schedule(task, remainingMillis, TimeUnit.MILLISECONDS);
                        }
                    }
                    paused = false;
                }
            }
        } else {
            synchronized (this) {
                if (!paused) {
                    ScheduledFuture future = pendingTask;
                    // A missing or finished future has nothing left to resume.
                    if (future == null || future.isDone()) {
                        remainingMillis = -1;
                    } else {
                        pendingTask.cancel(true);
                        remainingMillis = scheduledTimeMillis - clock.elapsedRealtime();
                    }
                    paused = true;
                }
            }
        }
    }
}
