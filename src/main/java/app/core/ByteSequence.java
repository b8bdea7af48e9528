/*
 * Subclasses supply size and getByte, and rangeEquals compares any two sequences through them.
 */
package app.core;

/** A readable run of bytes. */
public abstract class ByteSequence {
    public abstract int size();

    public abstract byte getByte(int index);

    /** True when byteCount bytes from offset equal those of other from otherOffset. */
    public boolean rangeEquals(int offset, ByteSequence other, int otherOffset, int byteCount) {
        // Out-of-range offsets give false instead of an exception; a zero byteCount within range
        // gives true.
        if (offset < 0 || otherOffset < 0 || offset + byteCount > size() || otherOffset + byteCount > other.size()) {
            return false;
        }
        for (int i = 0; i < byteCount; i++) {
            if (getByte(offset + i) != other.getByte(otherOffset + i)) {
                return false;
            }
        }
        return true;
    }
}
