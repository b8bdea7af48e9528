/*
 * Abstract byte sequence with copying factories, range checking, charset decoding, a lazily cached
 * content hash and a debug string that truncates long contents. Both factories build a ByteString2
 * over a fresh array. decodeString and hashCode cast this to ByteString2 to read its backing
 * bytes, so they work only on that subclass. Iteration goes through BoundedByteIterator.
 */
package app.core;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Locale;

public abstract class ByteString4 implements Iterable<Byte>, Serializable {

    /**
     * Shared empty instance backed by the empty byte array.
     */
    public static final ByteString4 EMPTY = new ByteString2(ByteHelpers.EMPTY_BYTE_ARRAY);

    /**
     * Cached hash code; 0 until it is computed lazily by {@link #hashCode()}.
     */
    public int hash = 0;

    static {
        // Forces RuntimeInfo to be initialized together with this class.
        int mode = RuntimeInfo.mode;
    }

    @Override
    public abstract boolean equals(Object obj);

    /**
     * The range is checked before the array is allocated, so a bad range throws
     * IndexOutOfBoundsException; the copy means later writes to src do not show through.
     */
    public static ByteString4 copyFrom(byte[] src, int offset, int size) {
        checkBounds(offset, offset + size, src.length);
        byte[] data = new byte[size];
        System.arraycopy(src, offset, data, 0, size);
        return new ByteString2(data);
    }

    public static ByteString4 copyFromUtf8(String text) {
        return new ByteString2(text.getBytes(ByteHelpers.UTF_8));
    }

    public abstract byte internalByteAt(int index);
    public abstract byte byteAt(int index);
    public abstract int size();

    /**
     * Validates the range {@code [begin, end)} against {@code length} and returns {@code end - begin}.
     */
    public static int checkBounds(int begin, int end, int length) {
        int size = end - begin;
        // The OR of the four values is negative exactly when one of them is, so a single test
        // guards all cases; begin 2, end 5, length 4 gives length - end = -1 and the end-index
        // message.
        if ((begin | end | size | length - end) < 0) {
            if (begin < 0) {
                throw new IndexOutOfBoundsException(StringUtil.concat("Beginning index: ", begin, " < 0"));
            } else if (end < begin) {
                throw new IndexOutOfBoundsException(StringUtil.concatTwo("Beginning index larger than ending index: ", begin, ", ", end));
            } else {
                throw new IndexOutOfBoundsException(StringUtil.concatTwo("End index: ", end, " >= ", length));
            }
        }
        return size;
    }

    public abstract ByteString4 substring(int beginIndex, int endIndex);

    public final String decodeString(final Charset charset) {
        return size() == 0 ? "" : new String(((ByteString2) this).bytes, 0, ((ByteString2) this).size(), charset);
    }

    @Override
    public final int   hashCode     () {
        int h = hash;

        // 0 means not yet computed, so a real hash of 0 is stored as 1 to avoid recomputing it on
        // every call.
        if (h == 0) {
            int size = size();
            h = ByteHelpers.partialHash(size, ((ByteString2) this).bytes, 0, size);
            hash = h = h == 0 ? 1 : h;
        }
        return h;
    }

    @Override
    public final Iterator<Byte> iterator() {
        return new BoundedByteIterator(this);
    }

    @Override
    public final String toString() {
        // Contents longer than 50 bytes are cut to the first 47 escaped bytes plus an ellipsis.
        return String.format(Locale.ROOT, "<ByteString@%s size=%d contents=\"%s\">",
                Integer.toHexString(System.identityHashCode(this)), size(),
                size() <= 50 ? TextEscaper.escapeBytes(this)
                        : TextEscaper.escapeBytes(substring(0, 47)) + "...");
    }
}
