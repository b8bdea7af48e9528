/*
 * Keeps one delayed task on the executor and records when it is due, measured on the clock's
 * elapsed realtime. scheduleMillis always cancels and replaces the pending task. scheduleSeconds
 * keeps the pending task if its deadline is still ahead and no later than the new delay. While
 * deferring, it only records a delay. Both methods are synchronized, so the deadline and the task
 * reference change together.
 */
package app.core;

import com.google.android.gms.common.util.Clock;

import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedTimer extends ListenerRegistry5 {
    public final ScheduledExecutorService executor;
    public final Clock clock;
    /**
     * -1 until the first schedule; after that it is an elapsed-realtime value in milliseconds.
     */
    public long deadline = -1;
    public ScheduledFuture pendingTask;
    public long pendingDelayMillis = -1;
    public boolean deferring = false;

    public DelayedTimer(ScheduledExecutorService executor, Clock clock) {
        super(Collections.emptySet());
        this.executor = executor;
        this.clock = clock;
    }

    public final synchronized void scheduleMillis(long delayMillis) {
        if ((pendingTask != null) && (!pendingTask.isDone())) {
            pendingTask.cancel(true);
        }
        deadline = (clock.elapsedRealtime() + delayMillis);
        pendingTask = executor.schedule(new DeferredTask(this), delayMillis, TimeUnit.MILLISECONDS);
    }


    public final synchronized void scheduleSeconds(int seconds) {
        if (seconds <= 0) {
            return;
        }
        long delayMillis = TimeUnit.SECONDS.toMillis(seconds);
        if (deferring) {
            // While deferring, only a shorter positive delay replaces the stored one.
            long current = pendingDelayMillis;
            // Example: with 3000 stored, a 2-second request stores 2000, while a 5-second request
            // keeps 3000.
            if ((current <= 0) || (delayMillis >= current)) {
                delayMillis = current;
            }
            pendingDelayMillis = delayMillis;
            return;
        }
        // Keep the pending task if it fires no later than the requested delay.
        if ((clock.elapsedRealtime() <= deadline) && (deadline - clock.elapsedRealtime() <= delayMillis)) {
            // Example: with 4000 ms left and a 10-second request, 4000 <= 10000, so the task
            // stays.
            return;
        }
        scheduleMillis(delayMillis);
    }
}
