/*
 * Gives each thread its own lazily created 32-byte heap ByteBuffer.
 */
package app.core;

import java.nio.ByteBuffer;

public final class ByteBufferLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return ByteBuffer.allocate(32);
    }
}
