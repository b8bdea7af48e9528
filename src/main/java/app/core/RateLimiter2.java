/*
 * Lets a call through at most once per interval, measured by the service clock's elapsedRealtime.
 */
package app.core;

public final class RateLimiter2 {
    public long intervalMillis;
    public final Object lock = new Object();
    /**
     * Starting at Long.MIN_VALUE makes the first check pass, since adding a positive interval
     * stays far below any real time.
     */
    public long lastRunTime = Long.MIN_VALUE;

    public RateLimiter2(long j) {
        this.intervalMillis = j;
    }

    public final boolean tryAcquire() {
        // The lock makes the check and the update of lastRunTime one step, so two threads can't
        // both pass.
        synchronized (this.lock) {
            long elapsedRealtime = ServiceLocator.INSTANCE.clock.elapsedRealtime();
            // With interval 1000 and last run at 5000, a call at 5500 is refused and a call at
            // 6000 is allowed.
            if (this.lastRunTime + this.intervalMillis > elapsedRealtime) {
                return false;
            }
            this.lastRunTime = elapsedRealtime;
            return true;
        }
    }
}
