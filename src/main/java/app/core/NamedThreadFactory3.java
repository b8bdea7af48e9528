/*
 * Thread factory that names each thread from a fixed word, the given prefix and a running count.
 */
package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory3 implements ThreadFactory {
    public final String prefix;
    public final AtomicInteger threadCount;

    public NamedThreadFactory3(String prefix) {
        this.prefix = prefix;
        threadCount = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // With prefix "x", successive threads are named "AdWorker(x) #1", "AdWorker(x) #2", and so
        // on; the atomic counter keeps numbers distinct across concurrent calls.
        return new Thread(runnable, "AdWorker" + "(" + prefix + ")" + " #" + threadCount.getAndIncrement());
    }
}
