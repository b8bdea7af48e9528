/*
 * Holds a non-negative byte count and draws that many secure random bytes on each generate call,
 * wrapping them in a ByteString3.
 */
package app.core;

/** Fresh random key material of a given size in bytes. */
public final class KeyMaterial {
    public final int size;

    private KeyMaterial(int size) {
        this.size = size;
    }

    public static KeyMaterial ofSize(int size) {
        // Zero passes this check; only negative sizes are rejected here.
        if (size < 0) {
            throw new IllegalArgumentException("negative key size: " + size);
        }
        return new KeyMaterial(size);
    }

    /** New random bytes on every call. */
    public ByteString3 generate() {
        byte[] bytes = SecureRandomBytes.nextRandomBytes(size);
        return ByteString3.copyFrom(bytes, 0, bytes.length);
    }
}
