/*
 * Shared singleton empty iterator and empty iterable, kept for reuse.
 */
package app.core;

import java.util.Iterator;

public final class EmptyIterables {
    public static final Iterator emptyIterator = new EmptyIterator();
    public static final Iterable emptyIterable = new EmptyIterable();
}
