/*
 * Shared Runnable that atomically adds one to Counter.count each time it runs.
 */
package app.core;

public final class CounterIncrementer implements Runnable {
    public static final CounterIncrementer INSTANCE = new CounterIncrementer();

    @Override
    public final void run() {
        Counter.count.incrementAndGet();
    }
}
