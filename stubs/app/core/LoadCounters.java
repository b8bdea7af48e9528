package app.core;

// Stand-in for a Mobile Ads SDK internal: counts of ad loads and clicks, changed under the lock.
public final class LoadCounters {
    public final Object lock = new Object();
    public int totalCount;
    public int clickCount;
    /** Loads started and not yet answered, and when the last one started. */
    public int pendingCount;
    public long lastEventTime;

    /** Counts a started load, at the given elapsed time. */
    public void recordEvent(AdRequestParcel2 request, long elapsedRealtime) {
        totalCount++;
        pendingCount++;
        lastEventTime = elapsedRealtime;
    }

    /** A load was answered. */
    public void decrementCounts() {
        if (pendingCount > 0) {
            pendingCount--;
        }
    }
}
