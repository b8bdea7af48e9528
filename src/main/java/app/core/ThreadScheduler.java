/*
 * Scheduler contract that checks for the main thread and posts runnables either normally or at the
 * front of the queue.
 */
package app.core;

public abstract class ThreadScheduler {
    public abstract boolean isMainThread();

    public abstract void post(Runnable runnable);

    public abstract void postAtFrontOfQueue(Runnable runnable);
}
