/*
 * Reads from a private duplicate of a ByteBuffer, so its position moves independently of the
 * caller's buffer while the bytes are shared. read copies as many bytes as both buffers have left
 * and returns -1 at the end. slice returns a view without moving the read position.
 */
package app.core;

import java.io.Closeable;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferReader implements Closeable {
    public final ByteBuffer buffer;

    public ByteBufferReader(ByteBuffer buffer) {
        this.buffer = buffer.duplicate();
    }

    @Override
    public final void close() throws IOException {
    }

    public final long position() throws IOException {
        return this.buffer.position();
    }

    public final void seek(long position) throws IOException {
        ((Buffer) this.buffer).position((int) position);
    }

    public final int read(ByteBuffer output) throws IOException {
        // When the output has no room, read returns 0 even at the end of the input.
        if (this.buffer.remaining() == 0 && output.remaining() > 0) {
            return -1;
        }
        int readLength = Math.min(output.remaining(), this.buffer.remaining());
        byte[] temp = new byte[readLength];
        this.buffer.get(temp);
        output.put(temp);
        return readLength;
    }

    public final ByteBuffer slice(long position, long limit) throws IOException {
        int oldPos = this.buffer.position();
        ((Buffer) this.buffer).position((int) position);
        ByteBuffer slice = this.buffer.slice();
        ((Buffer) slice).limit((int) limit);
        ((Buffer) this.buffer).position(oldPos);
        return slice;
    }
}
