/*
 * Wraps a ChunkWriter so that each close, flush and write to the delegate runs inside an
 * AsyncTimeout window, entered before the call and exited after it. If the delegate throws an
 * IOException and exit reports that the timeout elapsed, the error is replaced by the timeout's
 * exception. The outer handler then calls exit(false) and rethrows. Large writes are split into
 * chunks of about 64 KiB, so each chunk gets its own timeout window.
 */
package app.core;

import java.io.IOException;

public class TimeoutSink implements ChunkWriter {
    public final ChunkWriter delegate;
    public final AsyncTimeout timeout;

    public TimeoutSink(AsyncTimeout asyncTimeout, ChunkWriter chunkWriter) {
        this.timeout = asyncTimeout;
        this.delegate = chunkWriter;
    }

    @Override
    public void close() throws IOException {
        this.timeout.enter();
        try {
            try {
                this.delegate.close();
            } catch (IOException e) {
                AsyncTimeout timeout = this.timeout;
                throw timeout.exit() ? timeout.newTimeoutException(e) : e;
            }
        } catch (Throwable t) {
            // This handler runs for any throwable, including the IOException or timeout exception
            // thrown just above.
            this.timeout.exit(false);
            throw t;
        }
        this.timeout.exit(true);
    }

    @Override
    public void flush() throws IOException {
        this.timeout.enter();
        try {
            try {
                this.delegate.flush();
            } catch (IOException e) {
                AsyncTimeout timeout = this.timeout;
                throw timeout.exit() ? timeout.newTimeoutException(e) : e;
            }
        } catch (Throwable t) {
            this.timeout.exit(false);
            throw t;
        }
        this.timeout.exit(true);
    }

    @Override
    public Timeout timeout() {
        return this.timeout;
    }

    @Override
    public String toString() {
        return "AsyncTimeout.sink(" + this.delegate + ")";
    }

    @Override
    public void writeChunk(Buffer2 buffer, long byteCount) throws IOException {
        // Validates byteCount against the buffer's size before any chunk is written.
        Util2.checkOffsetAndCount(buffer.size, 0L, byteCount);
        while (true) {
            long toWrite = 0;
            if (byteCount > 0) {
                Segment segment = buffer.head;
                while (true) {
                    // Whole segment lengths are summed until at least 65536 bytes are gathered or
                    // byteCount is reached. A chunk can therefore pass 65536 by part of a segment
                    // but never exceeds byteCount. For example, with 8192-byte segments and
                    // byteCount 100000, the first chunk is 65536 bytes and the second is 34464.
                    if (toWrite >= 65536) {
                        break;
                    }
                    toWrite += segment.limit - segment.pos;
                    if (toWrite >= byteCount) {
                        toWrite = byteCount;
                        break;
                    }
                    segment = segment.next;
                }
                this.timeout.enter();
                try {
                    try {
                        this.delegate.writeChunk(buffer, toWrite);
                    } catch (IOException e) {
                        AsyncTimeout timeout = this.timeout;
                        throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                    }
                } catch (Throwable t) {
                    this.timeout.exit(false);
                    throw t;
                }
                // The loop ends once byteCount reaches zero; a byteCount of 0 returns without
                // entering the timeout at all.
                byteCount -= toWrite;
                this.timeout.exit(true);
            } else {
                return;
            }
        }
    }
}
