/*
 * Holds a fixed set of playback timing limits. Both constructors store the same values, so every
 * instance carries identical fields. equals compares only startTimeUs, and hashCode is computed
 * from constants, so all instances are equal and share one hash.
 */
package app.core;

public final class PlaybackTiming {
    public final long endTimeUs;
    public final long startTimeUs;
    public final long durationUs;
    public final float minRate;
    public final float maxRate;

    static {
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
    }

    public PlaybackTiming(PlaceholderTwo builder) {
        // The times use -9223372036854775807, which is one above Long.MIN_VALUE, and the rates use
        // -3.4028235E38, the negative of Float.MAX_VALUE.
        this.startTimeUs = -9223372036854775807L;
        this.endTimeUs = -9223372036854775807L;
        this.durationUs = -9223372036854775807L;
        this.minRate = -3.4028235E38f;
        this.maxRate = -3.4028235E38f;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackTiming)) {
            return false;
        }
        if (this.startTimeUs != ((PlaybackTiming) other).startTimeUs) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The long literal is cast to int, which keeps its low 32 bits, before the 31-based
        // mixing.
        int timeHash = (int) -9223372034707292159L;
        return Float.floatToIntBits(-3.4028235E38f) + ((Float.floatToIntBits(-3.4028235E38f) + ((((timeHash * 31) + timeHash) * 31) + timeHash) * 31) * 31);
    }

    public PlaybackTiming() {
        this.startTimeUs = -9223372036854775807L;
        this.endTimeUs = -9223372036854775807L;
        this.durationUs = -9223372036854775807L;
        this.minRate = -3.4028235E38f;
        this.maxRate = -3.4028235E38f;
    }
}
