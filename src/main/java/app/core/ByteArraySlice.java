package app.core;

public final class ByteArraySlice extends ByteArrayBase {
    public final int offset;
    public final int length;

    public ByteArraySlice(byte[] data, int offset, int length) {
        super(data);
        ByteString3.checkRange(offset, offset + length, data.length);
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
    public final byte readByte(int index) {
        ByteString3.checkIndex(index, this.length);
        return this.data[this.offset + index];
    }

    @Override
    public final byte peekByte(int index) {
        // Unlike readByte, this does not check index against length, so callers must keep it below
        // length.
        return this.data[this.offset + index];
    }

    @Override
    public final int getLength() {
        return this.length;
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }
}
