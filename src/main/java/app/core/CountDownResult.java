/*
 * Pairs a single-count latch, released by one countDown call, with start and end times that stay
 * -1 until they are assigned.
 */
package app.core;

import java.util.concurrent.CountDownLatch;

public final class CountDownResult {
    public long startTime;
    public final CountDownLatch latch;

    public long endTime;

    public CountDownResult() {
        super();
        this.latch = new CountDownLatch(1);
        this.startTime = -1;
        this.endTime = -1;
    }
}
