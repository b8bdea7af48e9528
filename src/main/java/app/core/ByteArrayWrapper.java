/*
 * Wraps a byte array: the base class gets a copy of the first 25 bytes, and getBytes returns the
 * full original array.
 */
package app.core;

import java.util.Arrays;

public final class ByteArrayWrapper extends ByteArrayBase {
    public final byte[] data;

    public ByteArrayWrapper(byte[] bytes) {
        // copyOfRange pads with zeros when the input holds fewer than 25 bytes.
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.data = bytes;
    }

    @Override
    public final byte[] getBytes() {
        return this.data;
    }
}
