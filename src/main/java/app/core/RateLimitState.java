/*
 * Tracks request counts and backoff for one key. All counter changes are made under a single lock
 * object. On the first completion it seeds the consecutive-failure count from storage, or sets it
 * to -1 when the stored timestamp is older than the window from flag S. decrementCounts undoes one
 * count, but only while the URL-generation flag is on.
 */
package app.core;

import android.os.Bundle;

import com.google.android.gms.common.util.VisibleForTesting;

public final class RateLimitState {
    @VisibleForTesting
    public long backoffMillis = 0;
    @VisibleForTesting
    public int consecutiveFailures = -1;
    @VisibleForTesting
    public int failureCount = -1;
    @VisibleForTesting
    public long firstTime = -1;
    @VisibleForTesting
    public final String key;
    @VisibleForTesting
    public long lastTime = -1;
    public final Object lock = new Object();
    public final StorageSettings store;
    @VisibleForTesting
    public int successCount = 0;
    @VisibleForTesting
    public int totalCount = 0;

    public final void recordCompletion(AdRequestParcel2 nonagonRequest, long time) {
        synchronized (this.lock) {
            long storedTime = this.store.getTimestamp();
            long currentClock = ServiceLocator.INSTANCE.clock.currentTimeMillis();
            // Seeding happens only on the first completion. A stale stored timestamp restarts
            // counting at -1; a fresh one resumes from the stored retry count.
            if (this.firstTime == -1) {
                if (currentClock - storedTime > ((Long) Config2.instance.flagReader.read(Flags2.S)).longValue()) {
                    this.consecutiveFailures = -1;
                } else {
                    this.consecutiveFailures = this.store.getMaxRetries();
                }
                this.firstTime = time;
                this.lastTime = time;
            } else {
                this.lastTime = time;
            }
            // Counting is skipped only when flag f2 is off and the request's extras hold an int
            // under "" equal to 1. Missing extras always count.
            if (((Boolean) Config2.instance.flagReader.read(Flags2.f2)).booleanValue() || nonagonRequest.extras == null || nonagonRequest.extras.getInt("", 2) != 1) {
                this.failureCount++;
                this.consecutiveFailures++;
                // Reaching 0 means counting just restarted from -1. Example: a stale start leaves
                // -1, ++ makes it 0, backoff becomes 0 and the current time is stored.
                if (this.consecutiveFailures == 0) {
                    this.backoffMillis = 0;
                    this.store.setMaxSize(currentClock);
                } else {
                    // Otherwise backoff is the time elapsed since the stored start time.
                    this.backoffMillis = currentClock - this.store.getStartTimeValue();
                }
            }
        }
    }

    /**
     * Both counters drop by one under the lock, and only while the flag is on.
     */
    public final void decrementCounts() {
        if (((Boolean) AdConfigFlags.urlGenerationEnabled.get()).booleanValue()) {
            synchronized (this.lock) {
                this.failureCount--;
                this.consecutiveFailures--;
            }
        }
    }

    public RateLimitState(String str, StorageSettings storageSettings) {
        this.key = str;
        this.store = storageSettings;
    }
}
