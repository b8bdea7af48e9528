/*
 * Wraps another iterator and yields only the elements that the predicate accepts. hasNext pulls
 * ahead from the source until it finds a match and keeps that match, and next hands it out and
 * clears it. remove keeps Iterator's default behavior and throws UnsupportedOperationException.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates over the elements of another iterator that match a predicate. */
public final class FilteredIterator implements Iterator {
    public final Iterator unfiltered;
    public final ObjectFilter predicate;
    /**
     * Holds the matched element that was looked ahead, and is valid only while ready is true.
     */
    public Object nextElement;
    public boolean ready;

    public FilteredIterator(Iterator unfiltered, ObjectFilter predicate) {
        this.unfiltered = unfiltered;
        this.predicate = predicate;
    }

    @Override
    public boolean hasNext() {
        // Stops as soon as one match is held, so calling hasNext again does not skip elements.
        // Elements that do not match are consumed from the source for good.
        while (!ready && unfiltered.hasNext()) {
            Object element = unfiltered.next();
            if (predicate.matches(element)) {
                nextElement = element;
                ready = true;
            }
        }
        return ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object element = nextElement;
        // Drops the reference so the returned element is not kept alive by the iterator.
        nextElement = null;
        ready = false;
        return element;
    }
}
