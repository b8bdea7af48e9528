/*
 * An array-backed list that holds size live slots at the front of an elements array that may be
 * longer. Every write first calls ensureIsMutable, then increases modCount. When the array is
 * full, add grows it by about half. slice is the way to get a writable copy with extra room.
 */
package app.core;

import java.util.Arrays;

/** A repeated message field's list, backed by an array; EMPTY is immutable. */
public final class TrackedListImpl extends AbstractProtobufList implements TrackedList {
    /**
     * Built with mutable set to false and zero elements; callers that need to fill a list take a
     * mutable copy through slice.
     */
    public static final TrackedListImpl EMPTY = new TrackedListImpl(new Object[0], 0, false);

    public Object[] elements;
    public int size;

    public TrackedListImpl(Object[] elements, int size, boolean mutable) {
        super(mutable);
        this.elements = elements;
        this.size = size;
    }

    public final void checkIndex(int index) {
        // Valid indices run from 0 to size - 1; array slots at size and beyond cannot be reached
        // through get, set or remove.
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + this.size);
        }
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return this.elements[index];
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object set(int index, Object element) {
        ensureIsMutable();
        checkIndex(index);
        Object previous = this.elements[index];
        this.elements[index] = element;
        this.modCount++;
        return previous;
    }

    @Override
    public final void add(int index, Object element) {
        ensureIsMutable();
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + this.size);
        }
        // When full, the array grows to size * 3 / 2 + 1, for example 0 to 1, 1 to 2, 4 to 7 and
        // 10 to 16.
        if (this.size == this.elements.length) {
            this.elements = Arrays.copyOf(this.elements, ((this.size * 3) / 2) + 1);
        }
        // Shifts the tail right by one to open the slot. With index == size the copy length is 0,
        // and the call appends.
        System.arraycopy(this.elements, index, this.elements, index + 1, this.size - index);
        this.elements[index] = element;
        this.size++;
        this.modCount++;
    }

    @Override
    public final Object remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        Object removed = this.elements[index];
        // Shifts the tail left over the removed slot. The count is size - index - 1, for example 0
        // when removing the last element.
        System.arraycopy(this.elements, index + 1, this.elements, index, this.size - index - 1);
        this.size--;
        this.modCount++;
        return removed;
    }

    /** A mutable copy with room for capacity elements. */
    @Override
    public final TrackedList slice(int capacity) {
        // capacity must be at least size. Arrays.copyOf fills the extra slots with null, so a
        // capacity of 10 on a 3-element list leaves 7 free slots.
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new TrackedListImpl(Arrays.copyOf(this.elements, capacity), this.size, true);
    }
}
