/*
 * Is the read-only, index-based base of the immutable lists. Subclasses supply get and size, and
 * every search, comparison, hash, copy and iterator here is built on those two. Mutators throw
 * UnsupportedOperationException. getArray, getOffset and getLength describe an optional backing
 * array, which internalArray, getFromIndex and getToIndex expose to the collection base.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * An immutable list read by index; every change throws. It is a raw List because its base, the
 * immutable collection, is a raw collection.
 */
public abstract class AsList<E> extends ImmutableCollectionBase implements List, RandomAccess {

    /**
     * Returns one shared instance, ImmutableArrayList.EMPTY, through an unchecked cast for every
     * element type.
     */
    @SuppressWarnings("unchecked")
    public static <E> AsList<E> emptyList() {
        return (AsList<E>) ImmutableArrayList.EMPTY;
    }

    @Override
    public abstract E get(int index);

    /** True when this list is a window onto a larger backing array. */
    public boolean isPartialView() {
        return false;
    }

    @Override
    public boolean isPartial() {
        return isPartialView();
    }

    /** The array backing the elements, or null when there is none. */
    public Object[] getArray() {
        return null;
    }

    /** Where the elements start in {@link #getArray()}. */
    public int getOffset() {
        // Throws in this base class, so getFromIndex and getToIndex work only in subclasses that
        // override getOffset and getLength.
        throw new UnsupportedOperationException();
    }

    /** How many elements of {@link #getArray()} belong to this list. */
    public int getLength() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object[] internalArray() {
        return getArray();
    }

    @Override
    public int getFromIndex() {
        return getOffset();
    }

    /**
     * End index, exclusive: offset 2 and length 3 give 5.
     */
    @Override
    public int getToIndex() {
        return getOffset() + getLength();
    }

    /** Copies the elements into dst from offset on and returns the index after the last one. */
    public int copyInto(Object[] dst, int offset) {
        // dst needs room for offset + size elements, or the copy throws partway through; copying 3
        // elements at offset 2 returns 5.
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[offset + i] = get(i);
        }
        return offset + size;
    }

    @Override
    public int writeTo(Object[] dst, int offset) {
        return copyInto(dst, offset);
    }

    @Override
    public AsList getAsList() {
        return this;
    }

    /**
     * hasNext reads size() on every call, and next() reads through get(index).
     */
    @Override
    public ReadOnlyIterator createIterator() {
        return new ReadOnlyIterator() {
            int index;

            @Override
            public boolean hasNext() {
                return index < size();
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new java.util.NoSuchElementException();
                }
                return get(index++);
            }
        };
    }

    @Override
    public boolean contains(Object o) {
        return indexOf(o) >= 0;
    }

    @Override
    public int indexOf(Object o) {
        // A null argument is never found, so contains(null) is always false without calling get.
        if (o == null) {
            return -1;
        }
        for (int i = 0, size = size(); i < size; i++) {
            if (o.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object o) {
        if (o == null) {
            return -1;
        }
        for (int i = size() - 1; i >= 0; i--) {
            if (o.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public ListIterator<E> listIterator() {
        return listIterator(0);
    }

    @SuppressWarnings("unchecked")
    @Override
    public ListIterator<E> listIterator(int index) {
        return new IndexedListIterator(this, index);
    }

    @Override
    public List<E> subList(int fromIndex, int toIndex) {
        // Copies every element into a new ArrayList and wraps a window of it, so the sublist is a
        // read-only snapshot; bad bounds throw from ArrayList.subList.
        return Collections.unmodifiableList(new ArrayList<E>(this).subList(fromIndex, toIndex));
    }

    /**
     * All positional mutators, like the rest of the list, throw instead of changing it.
     */
    @Override
    public boolean addAll(int index, Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public E set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public E remove(int index) {
        throw new UnsupportedOperationException();
    }

    /**
     * Equal to any List with the same elements in the same order, whatever its class, as the List
     * contract requires.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List<?> other = (List<?>) obj;
        int size = size();
        if (size != other.size()) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            Object a = get(i);
            Object b = other.get(i);
            if (a == null ? b != null : !a.equals(b)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The List contract's hash, so equal lists of other classes hash alike; [1, 2] gives 31 *
        // (31 + 1) + 2 = 994.
        int hash = 1;
        for (int i = 0, size = size(); i < size; i++) {
            Object e = get(i);
            hash = 31 * hash + (e == null ? 0 : e.hashCode());
        }
        return hash;
    }
}
