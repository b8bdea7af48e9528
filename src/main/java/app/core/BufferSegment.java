/*
 * Describes a window of absolute positions over a byte buffer, linked to the next segment, and
 * maps absolute positions to buffer indexes.
 */
package app.core;

public final class BufferSegment {
    
    public ByteArrayHolder buffer;
    public long start;
    public long limit;
    public BufferSegment next;

    public BufferSegment(long start) {
        reset(start, 65536);
    }

    /**
     * Shifts by the segment start and the buffer's own offset: start 1000, buffer offset 16 and
     * position 1010 give index 26.
     */
    public final int offsetOf(long other) {
        return (int) (other - this.start + this.buffer.offset);
    }

    /**
    * Resets this segment to begin at {@code initialOffset}; it always spans 65536 bytes.
    */
    public final void reset(long initialOffset, int initialLimit) {
        Preconditions2.checkState(this.buffer == null);
        this.start = initialOffset;
        this.limit = initialOffset + 65536;
    }

}
