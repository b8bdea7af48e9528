/*
 * Stores the caller's array as its bytes and reads them by index. substring builds a new string
 * over a range, and equals compares contents with any ByteString4.
 */
package app.core;

/**
 * A byte string over a whole array, which it does not copy.
 */
public class ByteString2 extends ByteString4 {
    public final byte[] bytes;

    public ByteString2(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }

    @Override
    public byte internalByteAt(int index) {
        return bytes[index];
    }

    public byte unsafeByteAt(int index) {
        return bytes[index];
    }

    public int getOffset() {
        return 0;
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public final ByteString4 substring(int beginIndex, int endIndex) {
        int length = checkBounds(beginIndex, endIndex, size());
        // Any empty range shares EMPTY rather than making a new object.
        if (length == 0) {
            return EMPTY;
        }
        // getOffset is 0 here, so the range starts at beginIndex of the whole array.
        return copyFrom(bytes, getOffset() + beginIndex, length);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ByteString4)) {
            return false;
        }
        ByteString4 that = (ByteString4) other;
        int size = size();
        if (size != that.size()) {
            return false;
        }
        // Two hashes already computed and different mean different contents.
        if (hash != 0 && that.hash != 0 && hash != that.hash) {
            return false;
        }
        // Compares byte by byte through byteAt, so the other side may be any ByteString4 form.
        for (int i = 0; i < size; i++) {
            if (byteAt(i) != that.byteAt(i)) {
                return false;
            }
        }
        return true;
    }
}
