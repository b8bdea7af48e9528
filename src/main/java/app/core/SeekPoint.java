/*
 * Immutable pair of a time in microseconds and a byte position, with offset repeating the
 * position.
 */
package app.core;

/** A seek position: a time in microseconds and the byte position where it starts. */
public final class SeekPoint {
    /**
     * The stream's beginning: time 0 at byte 0.
     */
    public static final SeekPoint START = new SeekPoint(0L, 0L);

    public final long timeUs;
    public final long position;
    /** The same byte position. */
    public final long offset;

    public SeekPoint(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
        this.offset = position;
    }
}
