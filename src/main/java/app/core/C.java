/*
 * Converts milliseconds to microseconds: msToUs(5) gives 5000, while TIME_UNSET passes through
 * unscaled.
 */
package app.core;

/** ExoPlayer's constants and the time conversions that keep an unset time unset. */
public final class C {
    /** A time that is not set. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private C() {
    }

    /** Milliseconds to microseconds; an unset time stays unset. */
    public static long msToUs(long timeMs) {
        return timeMs == TIME_UNSET ? TIME_UNSET : timeMs * 1000;
    }
}
