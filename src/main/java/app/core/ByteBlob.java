/*
 * Wraps a byte array as a DerivedState and reports its size as the length of that state's bytes.
 */
package app.core;

public final class ByteBlob {
    public final DerivedState data;

    public static ByteBlob wrap(byte[] bytes) {
        return new ByteBlob(DerivedState.fromBytes(bytes));
    }

    public final int size() {
        return this.data.bytes.length;
    }

    public ByteBlob(DerivedState byteString) {
        this.data = byteString;
    }
}
