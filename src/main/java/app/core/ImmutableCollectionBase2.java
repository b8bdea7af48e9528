/*
 * Base for read-only collections. Every mutator throws UnsupportedOperationException, iteration
 * comes from createIterator, and toArray sizes the target before copyIntoArray fills it. A
 * subclass that exposes a backing array through internalArray, together with getOffset and
 * getLength, lets toArray copy straight from that range.
 */
package app.core;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import javax.annotation.CheckForNull;

public abstract class ImmutableCollectionBase2 extends AbstractCollection implements Serializable {
    /**
     * Shared zero-length seed for toArray(); when size is 0, this same instance is returned.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Deprecated
    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean addAll(Collection newElements) {
        throw new UnsupportedOperationException();
    }

    /**
     * The base version throws. toArray reads it only when internalArray is non-null, and uses it
     * as the end index of the copied range.
     */
    public int getLength() {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public int getOffset() {
        throw new UnsupportedOperationException();
    }

    public abstract boolean contains(@CheckForNull Object object);

    public abstract boolean isPartialView();

    public abstract UnmodifiableIterator createIterator();

    public Iterator iterator() {
        return this.createIterator();
    }

    public PipelineList createKeySet() {
        throw null;
    }

    public int copyIntoArray(Object[] dst, int offset) {
        throw null;
    }

    /**
     * Null in the base, which sends toArray down the allocate-and-copy path.
     */
    @CheckForNull
    public Object[] internalArray() {
        return null;
    }

    @Deprecated
    public final boolean remove(@CheckForNull Object object) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean removeAll(Collection oldElements) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean retainAll(Collection elementsToKeep) {
        throw new UnsupportedOperationException();
    }

    public final Object[] toArray() {
        return this.toArray(EMPTY_ARRAY);
    }

    public final Object[] toArray(Object[] other) {
        if (other == null) {
            throw null;
        } else {
            int size = this.size();
            int otherSize = other.length;
            // The target is too small, so a new array of the same runtime type is allocated.
            // Example: size 3 and a String[1] give a String[3].
            if (otherSize < size) {
                Object[] internal = this.internalArray();
                if (internal != null) {
                    return Arrays.copyOfRange(internal, this.getOffset(), this.getLength(), other.getClass());
                }

                // Shrinking to length 0 first keeps the component type but drops the caller's
                // elements before the array grows to size.
                if (otherSize != 0) {
                    other = Arrays.copyOf(other, 0);
                }

                other = Arrays.copyOf(other, size);
            } else if (otherSize > size) {
                // A larger target gets null right after the last element, as Collection.toArray
                // requires. For size 3 and length 5, slot 3 becomes null.
                other[size] = null;
            }

            this.copyIntoArray(other, 0);
            return other;
        }
    }
}
