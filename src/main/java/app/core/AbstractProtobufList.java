/*
 * Puts ensureIsMutable in front of the add, remove, clear and retain methods inherited from
 * AbstractList, so after flush each of them throws UnsupportedOperationException.
 */
package app.core;

import java.util.AbstractList;
import java.util.Collection;

/**
 * Base of the primitive repeated-field lists: mutable until flush makes them immutable. isModifiable
 * answers whether the list may still be changed.
 */
public abstract class AbstractProtobufList extends AbstractList {
    public boolean isMutable;

    public AbstractProtobufList(boolean isMutable) {
        this.isMutable = isMutable;
    }

    public final void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * The same check as ensureIsMutable under a second name.
     */
    public final void ensureMutable() {
        ensureIsMutable();
    }

    public boolean isModifiable() {
        return isMutable;
    }

    public final void flush() {
        // One-way: nothing shown sets isMutable back to true, so a flushed list stays read-only.
        isMutable = false;
    }

    @Override
    public boolean add(Object element) {
        ensureIsMutable();
        // AbstractList's own add throws UnsupportedOperationException unless a subclass overrides
        // add(int, Object), so passing the guard alone does not make the list writable.
        return super.add(element);
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureIsMutable();
        return super.addAll(collection);
    }

    @Override
    public void clear() {
        ensureIsMutable();
        super.clear();
    }

    @Override
    public boolean remove(Object element) {
        ensureIsMutable();
        return super.remove(element);
    }

    @Override
    public boolean removeAll(Collection collection) {
        ensureIsMutable();
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection collection) {
        ensureIsMutable();
        return super.retainAll(collection);
    }
}
