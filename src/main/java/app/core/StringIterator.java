/*
 * Read-only iterator over a StringListView's items that casts each element to String.
 */
package app.core;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    public final Iterator iterator;
    public final StringListView source;

    public StringIterator(StringListView stringSource) {
        this.source = stringSource;
        this.iterator = this.source.items.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        // The cast throws ClassCastException if items holds an element that is not a String.
        return (String) this.iterator.next();
    }

    @Override
    public final void remove() {
        // Removal is refused, so the view's items cannot be changed through this iterator.
        throw new UnsupportedOperationException();
    }
}
