/*
 * Forward iterator over a ByteString4, tracked by a position cursor against a limit fixed at
 * construction. hasNext compares the two, and nextByte reads through internalByteAt.
 */
package app.core;

import java.util.NoSuchElementException;

/**
 * Iterates the bytes of a {@link ByteString4} from its first to its last (ByteString4's own
 * iterator; {@link ByteIterator} is the one over a rope's pieces).
 */
public final class BoundedByteIterator extends ByteIterator2 {
    public final ByteString4 source;
    public final int limit;
    public int position = 0;

    public BoundedByteIterator(ByteString4 source) {
        this.source = source;
        // The size is read once, so limit stays fixed for this iterator's lifetime.
        this.limit = source.size();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.limit;
    }

    @Override
    public final byte nextByte() {
        int i = this.position;
        // Going past the last byte throws NoSuchElementException instead of reading out of range.
        if (i >= this.limit) {
            throw new NoSuchElementException();
        }
        this.position = i + 1;
        // i is already known to be below limit, so the unchecked internal accessor is used.
        return this.source.internalByteAt(i);
    }
}
