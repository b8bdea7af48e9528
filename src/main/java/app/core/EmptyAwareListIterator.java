/*
 * Wraps a list iterator over a WrappedList's delegate and validates the iterator before each
 * operation. add also raises a size count held by the list's owner and calls addToMap on the list
 * when the list was empty before the add.
 */
package app.core;

import java.util.List;
import java.util.ListIterator;

public final class EmptyAwareListIterator extends WrappedIterator implements ListIterator {

    public final WrappedList owner;

    public EmptyAwareListIterator(WrappedList owner) {
        super(owner);
        this.owner = owner;
    }

    /**
     * Starts the delegate at index i of the backing list.
     */
    public EmptyAwareListIterator(WrappedList owner, int i) {
        super(owner, ((List) owner.delegate).listIterator(i));
        this.owner = owner;
    }

    @Override
    public final void add(Object obj) {
        // Emptiness is read before the insert, because afterwards the list is never empty and the
        // first-element case would be missed.
        boolean isEmpty = owner.isEmpty();
        // Validation runs before the delegate is touched.
        validateIterator();
        ((ListIterator) delegate).add(obj);
        // The insert goes straight to the delegate, so the shared count has to be raised by hand
        // to stay in step.
        owner.owner4.size++;
        if (isEmpty) {
            owner.addToMap();
        }
    }

    @Override
    public final boolean hasPrevious() {
        validateIterator();
        return ((ListIterator) delegate).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        validateIterator();
        return ((ListIterator) delegate).nextIndex();
    }

    @Override
    public final Object previous() {
        validateIterator();
        return ((ListIterator) delegate).previous();
    }

    @Override
    public final int previousIndex() {
        validateIterator();
        return ((ListIterator) delegate).previousIndex();
    }

    @Override
    public final void set(Object obj) {
        validateIterator();
        ((ListIterator) delegate).set(obj);
    }
}
