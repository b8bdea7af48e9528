/*
 * The volatile result lets a thread returning from await read the value that another thread wrote.
 */
package app.core;

import java.util.concurrent.CountDownLatch;

/** A latch that also carries the result the waiting side reads once it opens. */
public final class StatsLatch<T> extends CountDownLatch {
    public volatile T result;

    public StatsLatch(int count) {
        super(count);
    }
}
