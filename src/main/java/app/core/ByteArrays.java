/*
 * Shared byte and charset helpers: a UTF-8 charset, a shared empty array and buffer built once in
 * the static block, plus null checks, hashing, UTF-8 decoding and array concatenation.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class ByteArrays {
    public static final Charset UTF_8;

    public static final byte[] EMPTY;

    public static final ByteBuffer EMPTY_BUFFER;

    static {
        Charset.forName("US-ASCII");
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY = new byte[0];
        // The buffer wraps the same empty array, so both share zero-length storage.
        EMPTY_BUFFER = ByteBuffer.wrap(EMPTY);
        byte[] bytes = EMPTY;
        int length = bytes.length;
        // Fails fast if a reader over the empty array cannot be set up.
        ByteArrayReader reader = new ByteArrayReader(bytes, 0, 0);
        try {
            reader.checkLastTagWas(0);
        } catch (KeyException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static Object requireNonNull(Object object, String text) {
        if (object == null) {
            throw new NullPointerException(text);
        }
        return object;
    }

    public static int hash(int hash, byte[] bytes, int start, int length) {
        int i = start;
        while (i < start + length) {
            // Bytes are signed, so each adds -128 to 127, and overflow wraps silently. Example:
            // seed 1 over {2, 3} gives 31*1+2=33, then 31*33+3=1026.
            hash = (31 * hash) + bytes[i];
            i++;
        }
        return hash;
    }

    public static int hashBoolean(boolean c) {
        // These are the same values that Boolean.hashCode returns.
        return c ? 1231 : 1237;
    }

    public static String fromUtf8(byte[] bytes) {
        // Malformed UTF-8 sequences become replacement characters rather than throwing.
        return new String(bytes, UTF_8);
    }

    /** The arrays one after another in a new array. */
    public static byte[] concat(byte[]... arrays) {
        // The first pass sizes the result exactly; with no arrays the result is empty.
        int length = 0;
        for (byte[] array : arrays) {
            length += array.length;
        }
        byte[] result = new byte[length];
        int offset = 0;
        for (byte[] array : arrays) {
            // Example: {1,2} then {3} copies at offsets 0 and 2 into a length-3 array.
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }
}
