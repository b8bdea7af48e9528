/*
 * Shares one empty byte array and one UTF-8 Charset, and extends a 31-based hash over byte ranges.
 */
package app.core;

import java.nio.charset.Charset;

/** Byte helpers of the message runtime: the empty byte array, UTF-8, and the hash of byte strings. */
public final class ByteHelpers {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    private ByteHelpers() {
    }

    /** Continues hash h over length bytes of bytes from offset on. */
    public static int partialHash(int h, byte[] bytes, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            // Bytes are signed, so 0xFF adds -1; starting from h = 1 over a whole array gives the
            // same value as Arrays.hashCode.
            h = h * 31 + bytes[i];
        }
        return h;
    }
}
