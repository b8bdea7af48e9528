/*
 * Iterates over the first iterator's Integer values as decimal strings, then over the second
 * iterator's strings, wrapping each one in a StringWrapper.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ConcatenatedIterator implements Iterator {
    public final Iterator numberIterator;
    public final Iterator stringIterator;

    public ConcatenatedIterator(Iterator numberIterator, Iterator stringIterator) {
        this.numberIterator = numberIterator;
        this.stringIterator = stringIterator;
    }

    @Override
    public final boolean hasNext() {
        if (this.numberIterator.hasNext()) {
            return true;
        }
        return this.stringIterator.hasNext();
    }

    @Override
    public final Object next() {
        StringWrapper stringWrapper;
        // The first iterator is drained fully before the second is read: [1, 2] then ["a"] yields
        // "1", "2", "a". Once both are empty, next throws NoSuchElementException.
        if (this.numberIterator.hasNext()) {
            stringWrapper = new StringWrapper(((Integer) this.numberIterator.next()).toString());
        } else if (this.stringIterator.hasNext()) {
            stringWrapper = new StringWrapper((String) this.stringIterator.next());
        } else {
            throw new NoSuchElementException();
        }
        return stringWrapper;
    }
}
