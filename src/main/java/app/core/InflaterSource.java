/*
 * Decompresses bytes from an upstream ByteSource with a java.util.zip.Inflater and writes them
 * into the segments of a Buffer2. read calls refill, which hands the upstream head segment to the
 * inflater when it needs input, then inflates into the sink's writable segment. releaseConsumed
 * skips past the upstream bytes the inflater has used. bytesInBuffer tracks how many bytes were
 * handed over, so the two stay in step. close ends the inflater and closes upstream, only the
 * first time it is called.
 */
package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements BufferSource {
    public int bytesInBuffer;
    public boolean closed;
    public final ByteSource upstream;
    public final Inflater inflater;

    public InflaterSource(ByteSource byteSource, Inflater inflater) {
        if (inflater == null) {
            throw new IllegalArgumentException("inflater == null");
        }
        this.upstream = byteSource;
        this.inflater = inflater;
    }

    @Override
    public Timeout timeout() {
        return this.upstream.timeout();
    }

    @Override
    public long read(Buffer2 sink, long byteCount) throws IOException {
        if (byteCount < 0) {
            throw new IllegalArgumentException(StringUtil.format("byteCount < 0: ", byteCount));
        } else if (this.closed) {
            throw new IllegalStateException("closed");
        } else {
            if (byteCount == 0) {
                return 0L;
            }
            // Loops while inflate yields nothing and the stream isn't finished, feeding more input
            // on each pass.
            while (true) {
                // True only when the inflater needed input and upstream had none left.
                boolean sourceExhausted = refill();
                try {
                    Segment segment = sink.writableSegment(1);
                    // The output is capped at the segment's free space: with limit 8000 and
                    // byteCount 1000, at most 192 bytes.
                    int bytesInflated = this.inflater.inflate(segment.data, segment.limit, (int) Math.min(byteCount, 8192 - segment.limit));
                    if (bytesInflated > 0) {
                        segment.limit += bytesInflated;
                        sink.size += bytesInflated;
                        return bytesInflated;
                    } else if (this.inflater.finished() || this.inflater.needsDictionary()) {
                        releaseConsumed();
                        // A segment taken for this read that received no bytes is popped and
                        // recycled, so the sink keeps no empty head.
                        if (segment.pos == segment.limit) {
                            sink.head = segment.pop();
                            SegmentPool.recycle(segment);
                        }
                        return -1L;
                    } else if (sourceExhausted) {
                        throw new EOFException("source exhausted prematurely");
                    }
                } catch (DataFormatException e) {
                    throw new IOException(e);
                }
            }
        }
    }

    @Override
    public void close() throws IOException {
        // The closed flag makes a second close a no-op.
        if (!this.closed) {
            this.inflater.end();
            this.closed = true;
            this.upstream.close();
        }
    }

    public final boolean refill() throws IOException {
        if (this.inflater.needsInput()) {
            releaseConsumed();
            // After releasing consumed bytes, the inflater must hold no unread input before new
            // input is set.
            if (this.inflater.getRemaining() != 0) {
                throw new IllegalStateException("?");
            } else if (this.upstream.exhausted()) {
                return true;
            } else {
                Segment segment = this.upstream.buffer().head;
                // Only the head segment is handed over: with pos 100 and limit 600, 500 bytes are
                // given and bytesInBuffer becomes 500.
                this.bytesInBuffer = segment.limit - segment.pos;
                this.inflater.setInput(segment.data, segment.pos, this.bytesInBuffer);
            }
        }
        return false;
    }

    /**
     * Skips only what the inflater used: with 500 handed over and 120 remaining, 380 are skipped
     * and bytesInBuffer drops to 120.
     */
    public final void releaseConsumed() throws IOException {
        int bytesHeld = this.bytesInBuffer;
        if (bytesHeld != 0) {
            int consumed = bytesHeld - this.inflater.getRemaining();
            this.bytesInBuffer -= consumed;
            this.upstream.skip(consumed);
        }
    }
}
