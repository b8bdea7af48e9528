/*
 * Wraps raw key bytes; the array is stored as given, not copied.
 */
package app.core;

/** A primitive made straight from a key's raw bytes. */
public final class RawKeyPrimitive {
    public final byte[] keyBytes;

    public RawKeyPrimitive(byte[] keyBytes) {
        this.keyBytes = keyBytes;
    }
}
