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
    public long read(Buffer2 buffer2, long j) throws IOException {
        if (j < 0) {
            throw new IllegalArgumentException(StringUtil.format("byteCount < 0: ", j));
        } else if (this.closed) {
            throw new IllegalStateException("closed");
        } else {
            // A zero count returns at once without reading upstream.
            if (j == 0) {
                return 0L;
            }
            while (true) {
                boolean refill = refill();
                try {
                    Segment segment = buffer2.writableSegment(1);
                    // The output is capped at the segment's free space: with limit 8000 and j
                    // 1000, at most 192 bytes.
                    int inflate = this.inflater.inflate(segment.data, segment.limit, (int) Math.min(j, 8192 - segment.limit));
                    if (inflate > 0) {
                        segment.limit += inflate;
                        buffer2.size += inflate;
                        return inflate;
                    } else if (this.inflater.finished() || this.inflater.needsDictionary()) {
                        releaseConsumed();
                        if (segment.pos == segment.limit) {
                            buffer2.head = segment.pop();
                            SegmentPool.recycle(segment);
                        }
                        return -1L;
                    } else if (refill) {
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
        if (!this.closed) {
            // Closing twice does nothing; the inflater is ended before upstream is closed.
            this.inflater.end();
            this.closed = true;
            this.upstream.close();
        }
    }

    public final boolean refill() throws IOException {
        boolean z = false;
        if (this.inflater.needsInput()) {
            releaseConsumed();
            // All earlier input must already be used before new input is given.
            if (this.inflater.getRemaining() != 0) {
                throw new IllegalStateException("?");
            } else if (this.upstream.exhausted()) {
                return true;
            } else {
                Segment segment = this.upstream.buffer().head;
                this.bytesInBuffer = segment.limit - segment.pos;
                // The inflater reads upstream's head segment in place, and bytesInBuffer records
                // how much it was given.
                this.inflater.setInput(segment.data, segment.pos, this.bytesInBuffer);
            }
        }
        return z;
    }

    public final void releaseConsumed() throws IOException {
        int i = this.bytesInBuffer;
        if (i != 0) {
            // If 100 bytes were given and 30 remain, then 70 were used and bytesInBuffer becomes
            // 30.
            int remaining = i - this.inflater.getRemaining();
            this.bytesInBuffer -= remaining;
            this.upstream.skip(remaining);
        }
    }
}
