/*
 * Abstract step over a ByteBuffer: subclasses implement advance to move the buffer's position, and
 * the constructor does not store its marker.
 */
package app.core;

import java.nio.ByteBuffer;

/** A step applied to a buffer's position, named by a marker. */
public abstract class BufferOperation {
    public BufferOperation(String marker) {
    }

    public abstract void advance(ByteBuffer buffer);
}
