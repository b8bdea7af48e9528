/*
 * A timestamp source with no usable time: getTimestamp always returns -1, and adjustTime maps
 * every input to 0.
 */
package app.core;

public final class MinLongSource extends UnseekableSeekMap implements TimestampSource {

    public MinLongSource() {
        super(-9223372036854775807L, 0L);
    }

    @Override
    public final long getTimestamp() {
        return -1L;
    }

    @Override
    public final long adjustTime(long j) {
        return 0L;
    }
}
