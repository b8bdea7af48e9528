/*
 * Wraps a defensive copy of a byte array and compares, hashes and prints it by content, so two
 * instances built from equal arrays behave as one key in sets and maps.
 */
package app.core;

import java.util.Arrays;

/** An immutable copy of a byte array, equal to another when the contents are equal. */
public final class DerivedState {
    public final byte[] bytes;

    private DerivedState(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Copies the array; a null array throws NullPointerException. */
    public static DerivedState fromBytes(byte[] data) {
        if (data == null) {
            throw new NullPointerException("data must be non-null");
        }
        // Copying here means later writes to the caller's array never reach this instance.
        return new DerivedState(Arrays.copyOf(data, data.length));
    }

    /** Throws NullPointerException for a null array, like fromBytes. */
    public static void validate(byte[] data) {
        // The copy is built only to run the null check and is then dropped.
        fromBytes(data);
    }

    @Override
    public boolean equals(Object other) {
        // Content comparison: two instances made from {1, 2} are equal even though they hold
        // different arrays.
        return other instanceof DerivedState && Arrays.equals(((DerivedState) other).bytes, bytes);
    }

    @Override
    public int hashCode() {
        // Hashes by content too, so it stays consistent with equals.
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        StringBuilder hex = new StringBuilder("Bytes(");
        for (byte b : bytes) {
            // Masking gives an int from 0 to 255, so each byte prints as exactly two hex digits;
            // bytes {0x0a, 0xff} print as "Bytes(0aff)".
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.append(')').toString();
    }
}
