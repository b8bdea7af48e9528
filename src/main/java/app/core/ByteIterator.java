/*
 * Reads a ByteSequence one byte at a time. A TreeIterator over the source hands out its pieces in
 * order, and a ByteStringIterator over the current piece supplies bytes until that piece runs out,
 * when the next piece is opened.
 */
package app.core;

import java.util.NoSuchElementException;

/**
 * Iterates the bytes of a rope ({@link ByteSequence}), one piece after the other.
 */
public final class ByteIterator extends ByteIterator2 {
    public final ByteSequence source;
    public final TreeIterator entryIterator;
    /**
     * Null once the TreeIterator has no more pieces.
     */
    public ByteIterator2 current; // null if nothing left

    public ByteIterator(ByteSequence source) {
        super();
        this.source = source;
        this.entryIterator = new TreeIterator(source);
        // Opens the first piece at construction, so hasNext only has to check current for null.
        this.current = advance();
    }

    @Override
    public final boolean hasNext() {
        return current != null;
    }

    @Override
    public final byte nextByte() {
        if (current == null) {
            throw new NoSuchElementException();
        }

        byte b = current.nextByte();
        // Moves to the next piece as soon as the current one runs out, not on the following call.
        if (!current.hasNext()) {
            current = advance();
        }

        return b;
    }

    public final ByteIterator2 advance() {
        return entryIterator.hasNext()
                ? new ByteStringIterator(entryIterator.next())
                : null;
    }
}
