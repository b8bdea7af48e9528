/*
 * Wraps a ByteSource so that every chunk read is also copied into a BufferedSink, and acts on how
 * the stream ends. A read error, or a close that cannot drain the rest in time, tells the
 * Connection to disconnect. Reaching the end of the stream closes the sink instead. The closed
 * flag ensures only one of these end actions happens.
 */
package app.core;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class TimeoutSource implements BufferSource {
    public boolean closed;
    public final BufferedSink closer;
    public final Connection errorHandler;
    public final ByteSource source;

    public TimeoutSource(SourceOwner owner, ByteSource source, Connection errorHandler, BufferedSink closer) {
        this.source = source;
        this.errorHandler = errorHandler;
        this.closer = closer;
    }

    @Override
    public Timeout timeout() {
        return this.source.timeout();
    }

    @Override
    public void close() throws IOException {
        // Unless the stream has already ended, the remaining data must drain within 100 ms;
        // otherwise the Connection is disconnected. The underlying source is closed in every case.
        if (!this.closed && !SourceUtil.drainWithin(this, 100, TimeUnit.MILLISECONDS)) {
            this.closed = true;
            this.errorHandler.disconnect();
        }
        this.source.close();
    }

    @Override
    public long read(Buffer2 buffer, long byteCount) throws IOException {
        long bytesRead;
        try {
            bytesRead = this.source.read(buffer, byteCount);
        } catch (IOException e) {
            if (!this.closed) {
                this.closed = true;
                this.errorHandler.disconnect();
            }
            throw e;
        }
        if (bytesRead == -1) {
            if (!this.closed) {
                this.closed = true;
                this.closer.close();
            }
            return -1L;
        }
        BufferedSink sink = this.closer;
        long size = buffer.size;
        // The bytes just read sit at the tail of the buffer, so copying starts at size -
        // bytesRead. For example, a buffer holding 30 bytes after a 10-byte read copies offsets 20
        // to 29.
        buffer.copyTo(sink.buffer(), size - bytesRead, bytesRead);
        // Pushes completed segments onward so the sink keeps pace with the reader.
        this.closer.flushSegments();
        return bytesRead;
    }
}
