/*
 * Base for read-only collections: every mutating method inherited from AbstractCollection throws
 * UnsupportedOperationException. Subclasses supply contains, isPartial and an iterator. toArray
 * copies elements straight from a backing array when a subclass exposes one with its index range,
 * and otherwise through writeTo, which subclasses must override since the base version throws.
 */
package app.core;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import javax.annotation.CheckForNull;

public abstract class ImmutableCollectionBase
        extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    @Deprecated
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public abstract boolean contains(@CheckForNull Object obj);

    @Override
    @Deprecated
    public final boolean remove(@CheckForNull Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray() {
        // For a non-empty collection the zero-length array makes toArray allocate an exact-size
        // Object[]; an empty collection returns the shared EMPTY_ARRAY itself.
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        if (objArr == null) {
            throw null;
        }
        int size = size();
        int length = objArr.length;
        // Too small: copy the backing range if one exists, keeping the caller's array type, else
        // allocate an exact-size array of the caller's component type.
        if (length < size) {
            Object[] internalArray = internalArray();
            if (internalArray != null) {
                // The copied range is [getFromIndex, getToIndex), so subclasses exposing
                // internalArray must override both index methods, which throw here.
                return Arrays.copyOfRange(
                        internalArray, getFromIndex(),
                        getToIndex(), objArr.getClass());
            }
            objArr = (Object[]) Array.newInstance(
                    objArr.getClass().getComponentType(), size);
        } else if (length > size) {
            objArr[size] = null;
        }
        // writeTo starts at index 0 and its int result is ignored here.
        writeTo(objArr, 0);
        return objArr;
    }

    public int getFromIndex() {
        throw new UnsupportedOperationException();
    }

    /**
     * Null means no backing array, which sends toArray down the allocate-and-writeTo path.
     */
    @CheckForNull
    public Object[] internalArray() {
        return null;
    }

    public int getToIndex() {
        throw new UnsupportedOperationException();
    }

    public abstract boolean isPartial();

    @Override
    public Iterator iterator() {
        return createIterator();
    }

    public AsList getAsList() {
        throw null;
    }

    public abstract ReadOnlyIterator createIterator();

    /**
     * Subclasses override this to copy elements into objArr from index i; this base version throws
     * NullPointerException.
     */
    public int writeTo(Object[] objArr, int i) {
        throw null;
    }
}
