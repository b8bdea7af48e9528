package app.core;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import javax.annotation.CheckForNull;

public abstract class ImmutableArrayList2<E> extends AbstractCollection<E> implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * If this collection is backed by an array, returns that array; otherwise returns {@code null}. The
     * caller must not modify the contents of the array.
     */
    @CheckForNull
    public Object[] internalArray() {
        throw null;
    }

    /**
     * Returns the index in {@code internalArray()} at which the backing store for this collection
     * starts.
     */
    public int internalArrayStart() {
        throw null;
    }

    /**
     * Returns the index in {@code internalArray()} at which the backing store for this collection ends
     * (exclusive).
     */
    public int internalArrayEnd() {
        throw null;
    }

    /**
     * Copies the contents of this collection into {@code dst}, starting at {@code offset}.
     */
    public int copyIntoArray(Object[] dst, int offset) {
        throw null;
    }

    /** Returns {@code true} if this collection is a partial view of a larger collection. */
    public abstract boolean isPartialView();

    @Override
    public Iterator<E> iterator() {
        return ((ImmutableList<E>) this).listIterator(0);
    }


    /**
     * Guaranteed to throw an exception and leave the collection unmodified.
     *
     * @throws UnsupportedOperationException always
     * @deprecated Unsupported operation.
     */
    @Deprecated
    @Override
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    /**
     * Guaranteed to throw an exception and leave the collection unmodified.
     *
     * @throws UnsupportedOperationException always
     * @deprecated Unsupported operation.
     */
    @Deprecated
    @Override
    public final boolean remove(@CheckForNull Object object) {
        throw new UnsupportedOperationException();
    }

    /**
     * Guaranteed to throw an exception and leave the collection unmodified.
     *
     * @throws UnsupportedOperationException always
     * @deprecated Unsupported operation.
     */
    @Deprecated
    @Override
    public final boolean addAll(Collection<? extends E> newElements) {
        throw new UnsupportedOperationException();
    }

    /**
     * Guaranteed to throw an exception and leave the collection unmodified.
     *
     * @throws UnsupportedOperationException always
     * @deprecated Unsupported operation.
     */
    @Deprecated
    @Override
    public final boolean removeAll(Collection<?> oldElements) {
        throw new UnsupportedOperationException();
    }

    /**
     * Guaranteed to throw an exception and leave the collection unmodified.
     *
     * @throws UnsupportedOperationException always
     * @deprecated Unsupported operation.
     */
    @Deprecated
    @Override
    public final boolean retainAll(Collection<?> elementsToKeep) {
        throw new UnsupportedOperationException();
    }

    /**
     * Guaranteed to throw an exception and leave the collection unmodified.
     *
     * @throws UnsupportedOperationException always
     * @deprecated Unsupported operation.
     */
    @Deprecated
    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray() {
        // Passing the empty array means a non-empty collection always gets a freshly allocated
        // array. An empty one gets EMPTY_ARRAY itself.
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final <T> T[] toArray(T[] other) {
        if (other == null) {
            throw new NullPointerException();
        }
        int size = size();
        // When other is too small, an array-backed collection copies its start..end range into an
        // array of other's runtime type. For example, start 2 and end 5 give 3 elements. Otherwise
        // a new array of exactly size() is allocated.
        if (other.length < size) {
            Object[] internal = internalArray();
            if (internal != null) {
                return Arrays.copyOfRange(
                        internal,
                        internalArrayStart(),
                        internalArrayEnd(),
                        (Class<? extends T[]>) other.getClass());
            }
            other = (T[]) Array.newInstance(other.getClass().getComponentType(), size);
        } else if (other.length > size) {
            other[size] = null;
        }
        copyIntoArray(other, 0);
        return other;
    }
}
