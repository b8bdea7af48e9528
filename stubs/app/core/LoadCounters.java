package app.core;

// Stand-in for a Mobile Ads SDK internal: counts of ad loads and clicks, changed under the lock.
public final class LoadCounters {
    public final Object lock = new Object();
    public int totalCount;
    public int clickCount;
}
