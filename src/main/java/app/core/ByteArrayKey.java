/*
 * Copies a byte array so that keys with the same bytes are equal and hash alike, whatever array
 * they came from; later writes to the caller's array cannot change a key already stored.
 */
package app.core;

import java.util.Arrays;

/**
 * A byte array as a map key: equal and hashed by its contents.
 */
public final class ByteArrayKey {
    public final byte[] bytes;

    public ByteArrayKey(byte[] bytes) {
        this.bytes = Arrays.copyOf(bytes, bytes.length);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ByteArrayKey && Arrays.equals(this.bytes, ((ByteArrayKey) obj).bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }
}
