/*
 * Buffered writer over a ChunkWriter. Writes land in buffer and only complete segments move on at
 * once. flushSegments moves everything without flushing the sink, flush also flushes the sink, and
 * close writes the rest, then closes the sink and keeps the first failure. Every write checks the
 * closed flag first.
 */
package app.core;

import java.io.IOException;

/**
 * A sink with a buffer in front: writes go to the buffer, whose full segments are passed on to
 * the sink below as they fill; flush and close pass on the rest.
 */
public class BufferedSink implements ChunkWriter {
    public final ChunkWriter sink;
    public final Buffer2 buffer = new Buffer2();
    public boolean closed;

    public BufferedSink(ChunkWriter sink) {
        this.sink = sink;
    }

    public Buffer2 buffer() {
        return buffer;
    }

    @Override
    public Timeout timeout() {
        return sink.timeout();
    }

    @Override
    public void writeChunk(Buffer2 source, long byteCount) throws IOException {
        checkOpen();
        buffer.write(source, byteCount);
        // Emits only full segments, so a partly filled tail stays buffered for further writes.
        emitCompleteSegments();
    }

    /** The bytes in full segments: all but the tail segment's, unless it is full too. */
    private long completeSegmentByteCount() {
        long result = buffer.size;
        if (result == 0) {
            return 0;
        }
        Segment tail = buffer.head.prev;
        // 8192 is the segment size. With 10000 buffered bytes in a full segment plus a tail of
        // 1808, the result is 8192. A tail the buffer does not own counts as complete.
        if (tail.limit < 8192 && tail.owner) {
            result -= tail.limit - tail.pos;
        }
        return result;
    }

    /** Passes the bytes of the buffer's full segments on to the sink. */
    public BufferedSink emitCompleteSegments() throws IOException {
        checkOpen();
        long byteCount = completeSegmentByteCount();
        if (byteCount > 0) {
            sink.writeChunk(buffer, byteCount);
        }
        return this;
    }

    /** Passes every buffered byte on to the sink, without flushing it. */
    public BufferedSink flushSegments() throws IOException {
        checkOpen();
        long byteCount = buffer.size;
        if (byteCount > 0) {
            sink.writeChunk(buffer, byteCount);
        }
        return this;
    }

    @Override
    public void flush() throws IOException {
        // The buffered bytes must reach the sink before the sink itself is flushed.
        flushSegments();
        sink.flush();
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        Throwable thrown = null;
        try {
            // A failed write is remembered instead of thrown, so the sink below is still closed.
            if (buffer.size > 0) {
                sink.writeChunk(buffer, buffer.size);
            }
        } catch (Throwable e) {
            thrown = e;
        }
        try {
            sink.close();
        } catch (Throwable e) {
            // Only the first failure is kept; a later close error is dropped.
            if (thrown == null) {
                thrown = e;
            }
        }
        // Set before rethrowing, so a repeated close returns at once.
        closed = true;
        if (thrown instanceof IOException) {
            throw (IOException) thrown;
        } else if (thrown instanceof RuntimeException) {
            throw (RuntimeException) thrown;
        } else if (thrown instanceof Error) {
            throw (Error) thrown;
        }
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("closed");
        }
    }
}
