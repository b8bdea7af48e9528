/*
 * Makes executor threads numbered by an atomic counter, so concurrent calls never share a number.
 */
package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Names the threads of a work executor: "WM.task-N" for the blocking one, else "androidx.work-N". */
public final class ThreadFactoryImpl implements ThreadFactory {
    public final ExecutorConfig config;
    public final boolean blocking;
    public final AtomicInteger threadCount = new AtomicInteger(0);

    public ThreadFactoryImpl(ExecutorConfig config, boolean blocking) {
        this.config = config;
        this.blocking = blocking;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        String prefix = blocking ? "WM.task-" : "androidx.work-";
        // incrementAndGet starts at 1, so the first blocking thread is WM.task-1. Each factory has
        // its own counter, and two factories can give out the same name.
        return new Thread(runnable, prefix + threadCount.incrementAndGet());
    }
}
