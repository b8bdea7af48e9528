/*
 * Finds how far a progressive media period has queued samples, by reading every sample queue of
 * its SampleQueueHandler.
 */
package app.core;

/** Positions of a progressive media period. */
public final class PositionUtil {
    private PositionUtil() {
    }

    /** The largest sample time queued so far in the period's sample queues (Long.MIN_VALUE when none is). */
    public static long positionOf(Object period) {
        // Any period that is not a SampleQueueHandler makes this cast throw ClassCastException.
        SampleQueueHandler handler = (SampleQueueHandler) period;
        long largest = Long.MIN_VALUE;
        for (SampleQueue2 queue : handler.sampleQueues) {
            largest = Math.max(largest, queue.largestQueuedTimestampUs);
        }
        return largest;
    }
}
