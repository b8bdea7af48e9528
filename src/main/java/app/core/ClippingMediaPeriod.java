/*
 * Wraps a ChannelStream and clips what it reports at endUs: getLength turns any buffered position
 * at or past the end into Long.MIN_VALUE, which marks a finished load.
 */
package app.core;

/**
 * A media period clipped to end at endUs (Long.MIN_VALUE: no end): its streams report the end of
 * the stream at the clip's end, and nothing is read while an initial discontinuity is pending.
 */
public final class ClippingMediaPeriod {
    /**
     * One above Long.MIN_VALUE, so it never equals the end-of-load marker or the no-end value of
     * endUs.
     */
    public static final long TIME_UNSET = -9223372036854775807L;

    public final ChannelStream period;
    public long startUs;
    public long endUs;
    /** The position the first read must report as a discontinuity, or TIME_UNSET. */
    public long pendingInitialDiscontinuityPositionUs = TIME_UNSET;

    public ClippingMediaPeriod(ChannelStream period, long startUs, long endUs) {
        this.period = period;
        this.startUs = startUs;
        this.endUs = endUs;
    }

    public boolean hasPendingReset() {
        return pendingInitialDiscontinuityPositionUs != TIME_UNSET;
    }

    /** How far the period has loaded, or Long.MIN_VALUE once it has loaded up to the clip's end. */
    public long getLength() {
        long buffered = period.getLength();
        // Example: with endUs 5000, a buffered position of 6000 returns Long.MIN_VALUE; with endUs
        // Long.MIN_VALUE (no end), 6000 is returned unchanged.
        if (buffered == Long.MIN_VALUE || (endUs != Long.MIN_VALUE && buffered >= endUs)) {
            return Long.MIN_VALUE;
        }
        return buffered;
    }
}
