/*
 * Iterates over the bytes of a ByteString3 in index order, from position zero up to the size read
 * once at construction.
 */
package app.core;

import java.util.NoSuchElementException;

public final class ByteStringIterator extends ByteIterator2 {
    public int position = 0;
    public final int limit;
    public final ByteString3 source;

    public ByteStringIterator(ByteString3 byteString) {
        this.source = byteString;
        this.limit = byteString.size();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.limit;
    }

    @Override
    public final byte nextByte() {
        int i = this.position;
        // Reading past the end throws NoSuchElementException rather than passing an out-of-range
        // index to byteAt.
        if (i >= this.limit) {
            throw new NoSuchElementException();
        }
        this.position = i + 1;
        return this.source.byteAt(i);
    }
}
