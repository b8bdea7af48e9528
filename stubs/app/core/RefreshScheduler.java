/** Stand-in for the Mobile Ads SDK's periodic refresh: a refresh runs under its lock; there is nothing to refresh here. */
package app.core;

import java.util.concurrent.locks.ReentrantLock;

public class RefreshScheduler {
    public final ReentrantLock refreshLock = new ReentrantLock();
    public long lastRefreshMillis;

    public static void refreshNow(RefreshScheduler scheduler) {
        scheduler.lastRefreshMillis = System.currentTimeMillis();
    }
}
