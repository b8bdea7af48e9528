/*
 * Stores up to size elements at the front of elements, in insertion order with no duplicates;
 * every lookup is a linear indexOf scan using Objects.equals, so null can be stored. add, remove
 * and the iterator all go through indexOf and removeAt, which keep the slots from size on set to
 * null.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

/** A set kept in one array, for small sizes; lookups scan the elements. */
public final class ArraySet<E> extends AbstractSet<E> {
    public Object[] elements;
    public int size;

    public ArraySet(int capacity) {
        this.elements = new Object[capacity];
    }

    public int indexOf(Object o) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(elements[i], o)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A duplicate is rejected before any growth. A full array grows to max(4, size * 2), so a set
     * built with capacity 0 goes to 4, then 8.
     */
    @Override
    public boolean add(E e) {
        if (indexOf(e) >= 0) {
            return false;
        }
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, Math.max(4, size * 2));
        }
        elements[size++] = e;
        return true;
    }

    /**
     * Shifts the later elements one slot left and nulls the old last slot so the array holds no
     * stale reference; index must be below size.
     */
    @SuppressWarnings("unchecked")
    public E removeAt(int index) {
        Object old = elements[index];
        System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        elements[--size] = null;
        return (E) old;
    }

    @Override
    public boolean remove(Object o) {
        int index = indexOf(o);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    @Override
    public boolean contains(Object o) {
        return indexOf(o) >= 0;
    }

    /**
     * Nulls only the used slots; the array keeps its capacity.
     */
    @Override
    public void clear() {
        Arrays.fill(elements, 0, size, null);
        size = 0;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Iterator<E> iterator() {
        // The iterator reads size and elements live on every call instead of a snapshot.
        return new Iterator<E>() {
            int next;
            boolean canRemove;

            @Override
            public boolean hasNext() {
                return next < size;
            }

            @SuppressWarnings("unchecked")
            @Override
            public E next() {
                if (next >= size) {
                    throw new NoSuchElementException();
                }
                canRemove = true;
                return (E) elements[next++];
            }

            // Steps next back before removing, because the next element shifts into the removed
            // slot. With [a, b, c], next() gives a, then remove() drops it and the following
            // next() gives b. canRemove allows only one remove per next().
            @Override
            public void remove() {
                if (!canRemove) {
                    throw new IllegalStateException();
                }
                canRemove = false;
                removeAt(--next);
            }
        };
    }
}
