package app.core;

public final class SeekTarget {

    /**
     * Type codes are -3 unset, -1 sync sample, -2 sync sample before, and 0 exact time.
     * -9223372036854775807L is Long.MIN_VALUE + 1 and marks an unset time.
     */
    public static final SeekTarget UNSET = new SeekTarget(-3, -9223372036854775807L, -1L);

    public static SeekTarget ofSyncSample(long startUs, long endUs) {
        return new SeekTarget(-1, startUs, endUs);
    }

    public static SeekTarget ofSyncSampleBefore(long startUs, long endUs) {
        return new SeekTarget(-2, startUs, endUs);
    }

    public static SeekTarget ofTimeUs(long timeUs) {
        // An exact-time target keeps its time in endUs and leaves startUs unset.
        return new SeekTarget(0, -9223372036854775807L, timeUs);
    }

    public final int type;

    public final long startUs;

    public final long endUs;

    public SeekTarget(int type, long startUs, long endUs) {
        this.type = type;
        this.startUs = startUs;
        this.endUs = endUs;
    }

    /** The target was found at this byte position. */
    public static SeekTarget ofPoint(long position) {
        return ofTimeUs(position);
    }

    /** The target lies before this timestamp, found at this byte position. */
    public static SeekTarget ofRange(long timeUs, long position) {
        return ofSyncSample(timeUs, position);
    }

    /** The target lies after this timestamp, which ends at this byte position. */
    public static SeekTarget ofWindow(long timeUs, long position) {
        return ofSyncSampleBefore(timeUs, position);
    }
}
