/*
 * Read-only iterator over exactly one element, which may be null. hasNext stays true until the
 * first next call, and any later next throws NoSuchElementException.
 */
package app.core;

import java.util.NoSuchElementException;

public final class SingletonIterator extends ReadOnlyIterator {
public SingletonIterator(Object obj) {
    this.element = obj;
}

@Override
public final boolean hasNext() {
    return !this.consumed;
}

@Override
public final Object next() {
    if (this.consumed) {
        throw new NoSuchElementException();
    }
    this.consumed = true;
    return this.element;
}

public boolean consumed;
public final Object element;
}
