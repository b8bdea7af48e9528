/*
 * Each accessor takes two locks in a fixed order, the instance monitor and then the field's own
 * lock, so readers and writers of the same field exclude each other. Holding a lock also makes
 * 64-bit long reads and writes atomic, which plain access to a non-volatile long does not
 * guarantee.
 */
package app.core;

// Holds counters and timestamps, each guarded by its own lock object.
public final class TokenValue {
    public long pendingTicks = 0L;
    public int pendingCount = 0;
    public long lastOffset = 0L;
    public long timestamp = 0L;
    public long updatedTime = 0L;

    public final Object countLock = new Object();
    public final Object offsetLock = new Object();
    public final Object timeLock = new Object();
    public final Object stampLock = new Object();
    public final Object timeUpdateLock = new Object();

    public synchronized long getTimestamp() {
        synchronized (stampLock) {
            return timestamp;
        }
    }

    public synchronized void setUpdatedTime(long time) {
        synchronized (timeUpdateLock) {
            updatedTime = time;
        }
    }

    public synchronized long getPendingTicks() {
        synchronized (countLock) {
            return pendingTicks;
        }
    }
}
