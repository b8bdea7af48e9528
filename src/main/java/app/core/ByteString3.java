/*
 * Defines the byte-string contract of message bytes fields over byteAt, size and copyTo, with
 * ByteString3Literal as the one form built here. Copying, concatenation, equality and hashing all
 * go through toByteArray, which always makes a fresh array.
 */
package app.core;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** An immutable sequence of bytes, as protocol messages hold their bytes fields. */
public abstract class ByteString3 extends ByteSequence {
    /**
     * A shared empty instance, returned by concat whenever the total size is zero.
     */
    public static final ByteString3 EMPTY = new ByteString3Literal(new byte[0]);

    public int hash;

    public abstract byte byteAt(int index);

    @Override
    public abstract int size();

    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public final byte getByte(int index) {
        return byteAt(index);
    }

    /** Copies size bytes starting at srcOffset into dest at destOffset. */
    public abstract void copyTo(byte[] dest, int srcOffset, int destOffset, int size);

    /** 0 for leaves that hold their bytes. */
    public int getKind() {
        return 0;
    }

    public boolean isLeaf() {
        return true;
    }

    public final byte[] toByteArray() {
        byte[] result = new byte[size()];
        copyTo(result, 0, 0, result.length);
        return result;
    }

    public void writeTo(ByteSink out) throws IOException {
        byte[] bytes = toByteArray();
        out.write(bytes, 0, bytes.length);
    }

    public static ByteString3 copyFrom(byte[] bytes, int offset, int size) {
        // Throws before copying when the range lies outside bytes.
        checkRange(offset, offset + size, bytes.length);
        return new ByteString3Literal(Arrays.copyOfRange(bytes, offset, offset + size));
    }

    public static ByteString3 copyFromUtf8(String text) {
        return new ByteString3Literal(text.getBytes(StandardCharsets.UTF_8));
    }

    public static ByteString3 concat(Iterable<ByteString3> parts) {
        int total = 0;
        // parts is iterated twice, once to size the result and once to fill it, so it must yield
        // the same parts both times.
        for (ByteString3 part : parts) {
            total += part.size();
        }
        byte[] result = new byte[total];
        int at = 0;
        for (ByteString3 part : parts) {
            part.copyTo(result, 0, at, part.size());
            at += part.size();
        }
        return total == 0 ? EMPTY : new ByteString3Literal(result);
    }

    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new ArrayIndexOutOfBoundsException("Index " + index + " out of range [0, " + size + ")");
        }
    }

    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        // Any negative among start, end, length or size - end sets the sign bit of the OR.
        // Example: start 2, end 5, size 4 gives size - end = -1 and throws; start 3, end 2 gives
        // length -1 and throws.
        if ((start | end | length | (size - end)) < 0) {
            throw new IndexOutOfBoundsException("Range [" + start + ", " + end + ") out of bounds for size " + size);
        }
        return length;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares full copies of both sides, so equal bytes mean equal strings whatever their
        // subclass.
        return other == this || (other instanceof ByteString3 && Arrays.equals(toByteArray(), ((ByteString3) other).toByteArray()));
    }

    @Override
    public final int hashCode() {
        int h = hash;
        if (h == 0) {
            h = Arrays.hashCode(toByteArray());
            // A real hash of 0 is stored as 1, so 0 always means not yet computed and the hash is
            // worked out only once.
            hash = h == 0 ? 1 : h;
        }
        return hash;
    }

    /** The bytes, as a new array; see {@link #toByteArray()}. */
    public final byte[] toBytes() {
        return toByteArray();
    }

    public final byte[] getBytes() {
        return toByteArray();
    }
}
