package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/** Skips over all remaining bytes of a buffer. */
public final class BufferSkipper extends BufferOperation {
    public BufferSkipper(String marker) {
        super(marker);
    }

    @Override
    public final void advance(ByteBuffer buffer) {
        int currentPos = buffer.position();
        ((Buffer) buffer).position(currentPos + buffer.remaining());
    }
}
