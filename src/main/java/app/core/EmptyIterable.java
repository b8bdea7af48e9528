/*
 * Iterable whose every iterator call returns the library's empty iterator, so a loop over it runs
 * zero times.
 */
package app.core;

import java.util.Collections;
import java.util.Iterator;

/** An iterable with no elements. */
public final class EmptyIterable implements Iterable {
    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }
}
