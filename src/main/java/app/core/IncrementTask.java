/*
 * Shared runnable that adds one to Counter.count each time it runs.
 */
package app.core;

/**
 * Increments the shared counter.
 */
public final class IncrementTask implements Runnable {
    public static final IncrementTask INSTANCE = new IncrementTask();

    @Override
    public final void run() {
        Counter.count.incrementAndGet();
    }
}
