package app.core;

/**
 * Protobuf's bounded byte string: a window of length bytes starting at offset in a shared array.
 * byteAt and readByte check the index; peekByte does not.
 */
public final class ByteArraySlice extends ByteString3Literal {
    public final byte[] data;
    public final int offset;
    public final int length;

    public ByteArraySlice(byte[] data, int offset, int length) {
        super(data);
        ByteString3.checkRange(offset, offset + length, data.length);
        this.data = data;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final void copyTo(byte[] dest, int srcOffset, int destOffset, int size) {
        // srcOffset counts from the slice start; with offset 4 and srcOffset 2, copying begins at
        // data[6].
        System.arraycopy(this.data, this.offset + srcOffset, dest, destOffset, size);
    }

    @Override
    public final byte byteAt(int index) {
        return readByte(index);
    }

    @Override
    public final int size() {
        return this.length;
    }

    public final byte readByte(int index) {
        ByteString3.checkIndex(index, this.length);
        return this.data[this.offset + index];
    }

    public final byte peekByte(int index) {
        // Unlike readByte, this does not check index against length, so callers must keep it below
        // length.
        return this.data[this.offset + index];
    }

    public final int getLength() {
        return this.length;
    }

    public final int getOffset() {
        return this.offset;
    }
}
