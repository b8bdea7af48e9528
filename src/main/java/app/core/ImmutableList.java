/*
 * Base for read-only random-access lists: subclasses supply size() and get(), and lookup,
 * equality, hashing and iteration are built on those two. The static factories turn arrays,
 * collections and iterables into lists. Zero length always maps to the shared EMPTY2 instance, and
 * the array and collection paths reject null elements through checkNoNulls. Every index-based
 * mutator throws UnsupportedOperationException.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

public abstract class ImmutableList<E> extends ImmutableArrayList2<E> implements List<E>, RandomAccess {

    /**
     * Bounds-checks index against size(); an empty list returns the shared EMPTY iterator instead
     * of allocating a new one.
     */
    @Override
    public final ReadOnlyListIterator<E> listIterator(int index) {
        Preconditions2.checkIndexBounds(index, size(), "index");
        return isEmpty() ? (ReadOnlyListIterator<E>) EMPTY : new ListIndexIterator<E>(this, index);
    }

    /**
     * One iterator over EMPTY2 at position 0, handed out by every empty list.
     */
    @SuppressWarnings("unchecked")
    public static final ReadOnlyListIterator<Object> EMPTY =
            (ReadOnlyListIterator<Object>) new ListIndexIterator<Object>(ArrayBackedList2.EMPTY2, 0);

    /**
     * A zero size returns EMPTY2 without looking at the array; otherwise the array and count go to
     * ArrayBackedList2 without a null check, which callers such as ofElement and copyOfCollection
     * perform first.
     */
    public static <E> ImmutableList<E> fromArray(Object[] elements, int size) {
        if (size == 0) {
            return (ImmutableList<E>) ArrayBackedList2.EMPTY2;
        }
        return new ArrayBackedList2<>(elements, size);
    }

    /**
     * A null argument throws NullPointerException via throw null. Collections go to
     * copyOfCollection; other iterables give EMPTY2 for no elements or ofElement for one, and for
     * two or more the builder's array and size are wrapped, e.g. three elements give a list of
     * size 3.
     */
    public static <E> ImmutableList<E> copyOf(Iterable<? extends E> elements) {

        if (elements == null) {
            throw null;
        }
        ImmutableList immutableList;
        if (elements instanceof Collection) {
            immutableList = copyOfCollection((Collection<? extends E>) elements);
        } else {
            Iterator<? extends E> iterator = elements.iterator();
            if (!iterator.hasNext()) {
                immutableList = ArrayBackedList2.EMPTY2;
            } else {
                E element1 = iterator.next();
                if (!iterator.hasNext()) {
                    immutableList = ofElement(element1);
                } else {
                    CollectionBuilder<E> builder = new CollectionBuilder<>();
                    builder.add(element1);
                    builder.addAll(iterator);
                    builder.shared = true;
                    immutableList = fromArray(builder.elements, builder.size);
                }
            }
        }
        return immutableList;
    }

    /**
     * An existing immutable list is returned as is unless isPartialView() is true, in which case
     * its elements are copied through toArray into an array of its own size. Any other collection
     * is copied, null-checked and wrapped.
     */
    public static <E> ImmutableList<E> copyOfCollection(Collection<? extends E> collection) {

        if (collection instanceof ImmutableArrayList2) {
            ImmutableList<E> list = (ImmutableList<E>) collection;
            if (list == null) {
                throw null;
            }
            if (list.isPartialView()) {
                Object[] array = list.toArray();
                list = fromArray(array, array.length);
            }
            return list;
        }
        Object[] array = collection.toArray();
        int length = array.length;
        Preconditions2.checkNoNulls(array, length);
        return fromArray(array, length);
    }

    public static <E> ImmutableList<E> of() {
        return (ImmutableList<E>) ArrayBackedList2.EMPTY2;
    }

    /**
     * A null element is rejected by checkNoNulls before the one-element list is built.
     */
    public static <E> ImmutableList<E> ofElement(E e1) {
        Object[] objects = new Object[]{e1};
        Preconditions2.checkNoNulls(objects, 1);
        return fromArray(objects, 1);
    }

    @Override
    public final boolean contains(@CheckForNull Object object) {
        return indexOf(object) >= 0;
    }

    /**
     * Writes all elements from offset onward and returns the next free slot: size 3 at offset 2
     * fills slots 2 to 4 and returns 5. dst must have room for them.
     */
    @Override
    public int copyIntoArray(Object[] dst, int offset) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[offset + i] = get(i);
        }
        return offset + size;
    }

    /**
     * Same instance is equal; a non-List or a size mismatch is not. RandomAccess lists are
     * compared by index, others by walking both iterators, and leftover elements on either side
     * make the result false.
     */
    @Override
    public final boolean equals(@CheckForNull Object obj) {
        boolean result = true;
        if (obj != this) {

            if (!(obj instanceof List)) {
                result = false;
            } else {
                List<?> that = (List<?>) obj;
                int size = size();
                if (size != that.size()) {
                    result = false;
                } else {
                    if (that instanceof RandomAccess) {
                        for (int i = 0; i < size; i++) {
                            if (!Preconditions2.areEqual(get(i), that.get(i))) {
                                result = false;
                                break;
                            }
                        }
                    } else {
                        Iterator<E> iterator = iterator();
                        Iterator<?> eqIterator = that.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                if (eqIterator.hasNext()) {
                                    result = false;
                                }
                                break;
                            }

                            if (!eqIterator.hasNext() || !Preconditions2.areEqual(iterator.next(), eqIterator.next())) {
                                result = false;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Follows the List hash formula: for [a, b] it is 31 * (31 + a.hashCode()) + b.hashCode(). It
     * calls hashCode on each element, so it relies on there being no nulls.
     */
    @Override
    public final int hashCode() {
        int hash = 1;
        int size = size();
        for (int i = 0; i < size; i++) {
            hash = 31 * hash + get(i).hashCode();
        }
        return hash;
    }

    /**
     * A null argument returns -1 at once without scanning; otherwise the first index whose element
     * equals the argument is returned.
     */
    @Override
    public final int indexOf(@CheckForNull Object object) {
        if (object == null) {
            return -1;
        }
        int n = size();
        for (int i = 0; i < n; i++) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator<E> iterator() {
        return listIterator(0);
    }

    /**
     * Scans from the end, so with duplicates the highest matching index wins.
     */
    @Override
    public final int lastIndexOf(@CheckForNull Object object) {
        if (object == null) {
            return -1;
        }
        for (int i = size() - 1; i >= 0; i--) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator<E> listIterator() {
        return listIterator(0);
    }

    @Override
    public ImmutableList<E> subList(int fromIndex, int toIndex) {

        // Requires 0 <= fromIndex <= toIndex <= size. The full range returns this and an empty
        // range returns EMPTY2. For example, subList(2, 5) on a size-5 list is a 3-element view
        // starting at index 2.
        Preconditions2.checkRangeBounds(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        return length == size() ? this
                : (length == 0 ? (ImmutableList<E>) ArrayBackedList2.EMPTY2 : new ImmutableSubList(this, fromIndex, length));
    }

    @Deprecated
    @Override
    public final boolean addAll(int index, Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final E remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final E set(int index, E element) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final void add(int index, E element) {
        throw new UnsupportedOperationException();
    }
}
