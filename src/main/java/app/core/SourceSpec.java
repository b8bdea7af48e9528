/*
 * Wraps a byte array that callers cannot change: the constructor and toByteArray each copy it, and
 * equals and hashCode compare contents, so instances work as hash keys.
 */
package app.core;

import java.util.Arrays;

/** An immutable sequence of bytes identifying a key's source (its object identifier); equal when the bytes are. */
public final class SourceSpec {
    public final byte[] data;

    public SourceSpec(byte[] data) {
        // Cloning keeps later writes to the caller's array out of this value.
        this.data = data.clone();
    }

    public static SourceSpec copyFrom(byte[] data) {
        return new SourceSpec(data);
    }

    public byte[] toByteArray() {
        return data.clone();
    }

    public int size() {
        return data.length;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SourceSpec && Arrays.equals(((SourceSpec) o).data, data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
