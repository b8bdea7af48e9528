/*
 * Source side of the buffered pair. It owns a buffer filled from source, and close marks itself
 * closed, closes the source and discards whatever is buffered.
 */
package app.core;

import java.io.IOException;

/** A source read through a buffer: reads refill the buffer from the source, and closing drops both. */
public final class BufferedSource {
    public final Buffer2 buffer = new Buffer2();
    public final BufferSource source;
    public boolean closed;

    public BufferedSource(BufferSource source) {
        this.source = source;
    }

    public final void close() throws IOException {
        if (closed) {
            return;
        }
        // Set before source.close, so a second call returns early even if that close threw. The
        // buffer is emptied only after the source closes normally.
        closed = true;
        source.close();
        buffer.skip(buffer.size);
    }

    @Override
    public String toString() {
        return "buffer(" + source + ")";
    }
}
