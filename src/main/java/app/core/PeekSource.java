/*
 * Reads bytes ahead in an upstream buffer without consuming them, keeping its own offset into that
 * buffer. The head segment and its pos are recorded at construction. Every read checks that they
 * are unchanged, because a change means the upstream was read and the offset is no longer valid.
 * close only marks this source closed and leaves the upstream open.
 */
package app.core;

import java.io.IOException;

public final class PeekSource implements BufferSource {
    public final ByteSource upstream;
    public final Buffer2 buffer;
    public Segment expectedSegment;
    public int expectedPos;
    public long position;
    public boolean closed;

    public PeekSource(ByteSource upstream) {
        this.upstream = upstream;
        this.buffer = upstream.buffer();

        Segment head = buffer.head;
        this.expectedSegment = head;
        this.expectedPos = (head != null) ? head.pos : -1;
    }

    @Override
    public Timeout timeout() {
        return upstream.timeout();
    }

    @Override
    public void close() throws IOException {
        this.closed = true;
    }

    @Override
    public long read(Buffer2 sink, long byteCount) throws IOException {
        if (byteCount < 0) {
            throw new IllegalArgumentException(StringUtil.format("byteCount < 0: ", byteCount));
        }
        if (this.closed) {
            throw new IllegalStateException("closed");
        }

        // Fail if the upstream buffer was consumed since peeking began
        Segment head = this.buffer.head;
        // When the buffer was empty at construction there is nothing to compare yet, so the check
        // is skipped.
        if (this.expectedSegment != null && (this.expectedSegment != head || this.expectedPos != head.pos)) {
            throw new IllegalStateException("Peek source is invalid because upstream source was used");
        }

        // A zero-byte read still validates the state above but requests nothing from upstream.
        if (byteCount == 0) {
            return 0;
        }

        // Ensure enough data is buffered
        if (!upstream.request(this.position + 1)) {
            return -1;
        }

        // Re-fetch head if it was null before (data arrived)
        if (this.expectedSegment == null && (head = this.buffer.head) != null) {
            this.expectedSegment = head;
            this.expectedPos = head.pos;
        }

        // With 10 bytes buffered, position 4 and byteCount 8, six bytes are copied and position
        // becomes 10.
        long toCopy = Math.min(byteCount, this.buffer.size - this.position);
        // Copy data starting from the current peek position without consuming
        this.buffer.copyTo(sink, this.position, toCopy);

        this.position += toCopy;
        return toCopy;
    }
}
