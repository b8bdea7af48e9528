/*
 * Converts each 90 kHz timestamp to microseconds and undoes 33-bit rollover against the last value
 * seen. It then adds an offset fixed on the first call, so the first output equals
 * firstSampleTimestampUs. reset starts over with a new first value and clears the offset and the
 * last value.
 */
package app.core;

/**
 * Turns 90 kHz stream timestamps (33 bits, wrapping) into microseconds that start at the first sample
 * timestamp: the first timestamp adjusted fixes the offset, later ones keep it.
 */
public final class TimestampAdjuster {
    /**
     * The marker for no value; an input equal to it comes back unchanged and touches no state.
     */
    public static final long TIME_UNSET = -9223372036854775807L;
    /**
     * 2^33, the number of distinct 33-bit timestamp values.
     */
    public static final long MAX_PTS_PLUS_ONE = 0x200000000L;

    public long firstSampleTimestampUs;
    public long timestampOffsetUs = TIME_UNSET;
    public long lastUnadjustedTimestampUs = TIME_UNSET;

    public TimestampAdjuster() {
        this.firstSampleTimestampUs = 0L;
    }

    public final long getFirstSampleTimestampUs() {
        return this.firstSampleTimestampUs;
    }

    /** The last timestamp handed out, or TIME_UNSET before the first. */
    public final long getLastSampleTimestampUs() {
        if (this.lastUnadjustedTimestampUs == TIME_UNSET || this.timestampOffsetUs == TIME_UNSET) {
            return TIME_UNSET;
        }
        return this.lastUnadjustedTimestampUs + this.timestampOffsetUs;
    }

    public final void reset(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
        this.timestampOffsetUs = TIME_UNSET;
        this.lastUnadjustedTimestampUs = TIME_UNSET;
    }

    /** Adjusts a 90 kHz timestamp, taking the wrap closest to the last one seen. */
    public final long adjustTimestamp(long pts90Khz) {
        if (pts90Khz == TIME_UNSET) {
            return TIME_UNSET;
        }
        if (this.lastUnadjustedTimestampUs != TIME_UNSET) {
            // Converts back to 90 kHz ticks so the comparison happens in the stream's own units.
            long lastPts = this.lastUnadjustedTimestampUs * 90000L / 1000000L;
            // The number of wraps nearest to lastPts, with a half-range rounding up.
            long wrapCount = (lastPts + MAX_PTS_PLUS_ONE / 2) / MAX_PTS_PLUS_ONE;
            long closestWrap = pts90Khz + MAX_PTS_PLUS_ONE * (wrapCount - 1);
            long nextWrap = pts90Khz + MAX_PTS_PLUS_ONE * wrapCount;
            // Picks the candidate nearer to the last timestamp. Example: lastPts 2^33 - 100 gives
            // wrapCount 1; input 50 makes candidates 50 and 2^33 + 50, and the second is 150 away,
            // so time keeps running past the wrap.
            pts90Khz = Math.abs(closestWrap - lastPts) < Math.abs(nextWrap - lastPts) ? closestWrap : nextWrap;
        }
        // Example: 90000 ticks become 1000000 us.
        long timeUs = pts90Khz * 1000000L / 90000L;
        if (this.timestampOffsetUs == TIME_UNSET) {
            // Only the first call sets this. Example: first sample 0 and a first timestamp of
            // 90000 ticks give offset -1000000, so that first output is 0.
            this.timestampOffsetUs = this.firstSampleTimestampUs - timeUs;
        }
        // The unadjusted value is stored so the next call unwraps against raw stream time.
        this.lastUnadjustedTimestampUs = timeUs;
        return timeUs + this.timestampOffsetUs;
    }
}
