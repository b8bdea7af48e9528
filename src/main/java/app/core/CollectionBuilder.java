/*
 * Adds elements to the inherited ObjectBuffer, singly or all that an iterator yields, returning
 * itself so calls can be chained.
 */
package app.core;

import java.util.Iterator;

public final class CollectionBuilder<E> extends ObjectBuffer {
    public final CollectionBuilder<E> append(E e) {
        super.add(e);
        return this;
    }

    public final CollectionBuilder<E> addAll(Iterator<? extends E> it) {
        while (it.hasNext()) {
            super.add(it.next());
        }
        return this;
    }
}
