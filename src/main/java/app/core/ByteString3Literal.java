/*
 * Wraps the given array without copying it; reads and copies index straight into it.
 */
package app.core;

/** A byte string that holds its bytes in one array. */
public class ByteString3Literal extends ByteString3 {
    public final byte[] bytes;

    public ByteString3Literal(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public void copyTo(byte[] dest, int srcOffset, int destOffset, int size) {
        // System.arraycopy throws IndexOutOfBoundsException when either range runs past its array.
        System.arraycopy(bytes, srcOffset, dest, destOffset, size);
    }
}
