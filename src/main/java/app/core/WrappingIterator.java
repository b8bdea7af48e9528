/*
 * Turns an iterator of map entries into an iterator of their values; transform casts each element,
 * so a non-entry element throws ClassCastException.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

/** Hands out the value of each map entry of the iterator it wraps. */
public final class WrappingIterator extends IteratorBase {
    public WrappingIterator(Iterator entries) {
        super(entries);
    }

    @Override
    public final Object transform(Object from) {
        return ((Map.Entry) from).getValue();
    }
}
