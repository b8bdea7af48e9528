/*
 * A base class for immutable lists: subclasses supply get and size, and everything else here
 * (search, iteration, sublists, equals, hashCode) is built on them. The factories share one EMPTY
 * instance for every zero-length result. They wrap an array only after cloning it and checking it
 * for nulls, except fromArray, which wraps the given array as it is. Every mutating List method
 * throws UnsupportedOperationException.
 */
package app.core;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

/**
 * An immutable list that holds no nulls. Most are backed by a slice of an array; the array hooks
 * come under two sets of names (backingArray/arrayStart/arrayEnd/copyTo and
 * getArray/getDepth/computeHashCode), and each name calls the other set, so a subclass overrides
 * either one.
 */
public abstract class PipelineList extends ImmutableCollectionBase2 implements List, RandomAccess {

    /**
     * empty and create are the same; both return the shared EMPTY.
     */
    public static PipelineList empty() {
        return ImmutableArrayList3.EMPTY;
    }

    public static PipelineList create() {
        return ImmutableArrayList3.EMPTY;
    }

    public static PipelineList of(Object element) {
        // of goes through copyOf, so a null argument also throws NullPointerException.
        return copyOf(new Object[] {element});
    }

    public static PipelineList of(Object e1, Object e2, Object e3) {
        return copyOf(new Object[] {e1, e2, e3});
    }

    public static PipelineList copyOf(Collection elements) {
        // An immutable list that is not a partial view is returned as it is, since it cannot
        // change. Any other collection is copied into a fresh array.
        if (elements instanceof PipelineList && !((PipelineList) elements).isPartialView()) {
            return (PipelineList) elements;
        }
        return copyOf(elements.toArray());
    }

    /** Copies the array, so later changes to it do not reach the list. A null element throws. */
    public static PipelineList copyOf(Object[] elements) {
        // The whole clone is wrapped, so its length becomes the list's size. The message names the
        // first null found, for example "at index 2".
        Object[] copy = elements.clone();
        for (int i = 0; i < copy.length; i++) {
            if (copy[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return fromArray(copy, copy.length);
    }

    /** Wraps the first length elements of the array without copying it. */
    public static PipelineList fromArray(Object[] elements, int length) {
        // Elements past length are ignored and none is checked for null, so the caller must pass
        // an array without nulls and must not change it afterwards.
        return length == 0 ? ImmutableArrayList3.EMPTY : new ImmutableArrayList3(elements, length);
    }

    public static PipelineList asImmutableList(Object[] elements, int length) {
        return fromArray(elements, length);
    }

    @Override
    public abstract Object get(int index);

    public Object[] backingArray() {
        // Returns null unless overridden; internalArray reaches this through getArray.
        return null;
    }

    public Object[] getArray() {
        return backingArray();
    }

    @Override
    public Object[] internalArray() {
        return getArray();
    }

    public int arrayStart() {
        // Throws unless overridden, so getOffset and getLength answer only in a subclass that
        // supplies arrayStart and arrayEnd.
        throw new UnsupportedOperationException();
    }

    public int getDepth() {
        return arrayStart();
    }

    @Override
    public int getOffset() {
        return getDepth();
    }

    public int arrayEnd() {
        throw new UnsupportedOperationException();
    }

    public int computeHashCode() {
        return arrayEnd();
    }

    @Override
    public int getLength() {
        return computeHashCode();
    }

    public boolean isPartial() {
        return false;
    }

    @Override
    public boolean isPartialView() {
        return isPartial();
    }

    /** Copies the elements into dest from offset on and returns the index after the last one. */
    public int copyTo(Object[] dest, int offset) {
        // Reads through get, so it works for any subclass. For example, three elements copied at
        // offset 4 fill slots 4 to 6 and return 7; dest must have room for them.
        int size = size();
        for (int i = 0; i < size; i++) {
            dest[offset + i] = get(i);
        }
        return offset + size;
    }

    @Override
    public int copyIntoArray(Object[] dst, int offset) {
        return copyTo(dst, offset);
    }

    @Override
    public UnmodifiableIterator createIterator() {
        return new UnmodifiableIterator() {
            int index;

            @Override
            public boolean hasNext() {
                return index < size();
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return get(index++);
            }
        };
    }

    @Override
    public boolean contains(Object object) {
        return indexOf(object) >= 0;
    }

    @Override
    public int indexOf(Object object) {
        // The list holds no nulls, so a null is never found; otherwise the scan runs linearly from
        // the front.
        if (object != null) {
            for (int i = 0, size = size(); i < size; i++) {
                if (object.equals(get(i))) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object object) {
        if (object != null) {
            for (int i = size() - 1; i >= 0; i--) {
                if (object.equals(get(i))) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    /** A read-only iterator reading the elements through get. */
    @Override
    public UnmodifiableListIterator listIterator(int index) {
        // IndexedIterator gets the size and the start index, and reads each element back through
        // this list's get.
        return new IndexedIterator(size(), index) {
            @Override
            public Object get(int i) {
                return PipelineList.this.get(i);
            }
        };
    }

    @Override
    public PipelineList subList(int fromIndex, int toIndex) {
        // Accepts 0 <= fromIndex <= toIndex <= size. For example, subList(1, 4) on five elements
        // passes and gives a three-element view starting at index 1.
        if (fromIndex < 0 || toIndex < fromIndex || toIndex > size()) {
            throw new IndexOutOfBoundsException("[" + fromIndex + ", " + toIndex + ") is not within [0, " + size() + "]");
        }
        int length = toIndex - fromIndex;
        // The full range returns this list itself and an empty range returns EMPTY; only the other
        // ranges build an OffsetSubList.
        if (length == size()) {
            return this;
        }
        return length == 0 ? ImmutableArrayList3.EMPTY : new OffsetSubList(this, fromIndex, length);
    }

    @Deprecated
    @Override
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof List)) {
            return false;
        }
        List other = (List) object;
        int size = size();
        if (size != other.size()) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            // get(i) is never null, so equals is called on it directly; a null in the other list
            // compares unequal.
            if (!get(i).equals(other.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        for (int i = 0, size = size(); i < size; i++) {
            // Uses the same formula as java.util.List's hashCode, so equal lists of any class hash
            // alike. For example, a single element e gives 31 + e.hashCode().
            hash = 31 * hash + get(i).hashCode();
        }
        return hash;
    }
}
