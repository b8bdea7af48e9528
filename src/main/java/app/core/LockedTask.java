/*
 * Runs the scheduler's immediate refresh while holding its refresh lock, releasing the lock in
 * finally so a throwing refresh cannot leave it held.
 */
package app.core;

public final class LockedTask implements Runnable {
    public final RefreshScheduler target;
    public LockedTask(RefreshScheduler scheduler) {
        this.target = scheduler;
    }
    @Override
    public final void run() {
        this.target.refreshLock.lock();
        try {
            RefreshScheduler.refreshNow(this.target);
        } finally {
            this.target.refreshLock.unlock();
        }
    }
}
