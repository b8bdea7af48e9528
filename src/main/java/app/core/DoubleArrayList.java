/*
 * Growable list of primitive doubles exposed through the boxed List methods: elements[0, size)
 * holds the values, and the array may be longer than size. Arguments are unboxed on entry and
 * results are boxed on return. Mutators call the inherited checkMutable first, and add, addAll,
 * remove and removeRange also bump modCount. Growth uses size * 3 / 2 + 1, except in addAll, which
 * grows to the exact size needed. equals and hashCode both work on raw bit patterns, so they
 * agree.
 */
package app.core;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class DoubleArrayList extends BaseMutableList implements RandomAccess, GrowableList, PrimitiveList {
    /**
     * Shared zero-capacity list, flagged not mutable by the static block below; a first append to
     * a zero-length array grows it to 0 * 3 / 2 + 1 = 1 slot.
     */
    public static final DoubleArrayList EMPTY = new DoubleArrayList(new double[0], 0);
    public double[] elements;
    /**
     * Count of live elements; slots from size upward are spare capacity and keep stale values
     * after removals.
     */
    public int size;

    public DoubleArrayList() {
        this(new double[10], 0);
    }

    /**
     * Adopts the given array itself, not a copy; size must not exceed its length.
     */
    public DoubleArrayList(double[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    public final void add(int index, Object element) {
        // Unboxing comes first: null throws NullPointerException and a non-Double throws
        // ClassCastException, before any mutability or index check.
        double value = (Double)element;
        this.checkMutable();
        if (index >= 0) {
            int currentSize = this.size;
            // index == size is allowed and appends at the end.
            if (index <= currentSize) {
                double[] array = this.elements;
                if (currentSize < array.length) {
                    System.arraycopy(array, index, array, index + 1, currentSize - index);
                } else {
                    // When the array is full it grows by half plus one, e.g. size 10 to capacity
                    // 16. Head and tail are copied around a one-slot gap at index, so no second
                    // shift is needed.
                    double[] grown = new double[currentSize * 3 / 2 + 1];
                    System.arraycopy(array, 0, grown, 0, index);
                    System.arraycopy(this.elements, index, grown, index + 1, this.size - index);
                    this.elements = grown;
                }

                this.elements[index] = value;
                ++this.size;
                ++this.modCount;
                return;
            }
        }

        throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
    }

    public final boolean add(Object element) {
        this.appendDouble((Double)element);
        return true;
    }

    public final boolean addAll(Collection collection) {
        this.checkMutable();
        java.util.Objects.requireNonNull(collection);
        if (!(collection instanceof DoubleArrayList)) {
            return super.addAll(collection);
        } else {
            DoubleArrayList other = (DoubleArrayList) collection;
            int otherSize = other.size;
            if (otherSize == 0) {
                return false;
            } else {
                int currentSize = this.size;
                // Rejects sums that would overflow int before any allocation.
                if (Integer.MAX_VALUE - currentSize < otherSize) {
                    throw new OutOfMemoryError();
                } else {
                    int newSize = currentSize + otherSize;
                    double[] array = this.elements;
                    if (newSize > array.length) {
                        // Grows to exactly newSize with no headroom, e.g. 10 plus 5 into capacity
                        // 10 gives capacity 15.
                        this.elements = Arrays.copyOf(array, newSize);
                    }

                    // Also works when collection is this list: otherSize was read beforehand, and
                    // the destination starts at the old size, past the source range.
                    System.arraycopy(other.elements, 0, this.elements, this.size, other.size);
                    this.size = newSize;
                    ++this.modCount;
                    return true;
                }
            }
        }
    }

    public final void appendDouble(double value) {
        this.checkMutable();
        int currentSize = this.size;
        double[] array = this.elements;
        if (currentSize == array.length) {
            double[] grown = new double[currentSize * 3 / 2 + 1];
            System.arraycopy(array, 0, grown, 0, currentSize);
            this.elements = grown;
        }

        double[] target = this.elements;
        int position = this.size++;
        target[position] = value;
    }

    public final boolean contains(Object element) {
        int index = this.indexOf(element);
        boolean found;
        if (index != -1) {
            found = true;
        } else {
            found = false;
        }

        return found;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DoubleArrayList)) {
            return super.equals(other);
        } else {
            DoubleArrayList otherList = (DoubleArrayList) other;
            if (this.size != otherList.size) {
                return false;
            } else {
                double[] otherElements = otherList.elements;

                for(int i = 0; i < this.size; ++i) {
                    // Bitwise comparison: NaN equals NaN, while 0.0 and -0.0 differ, unlike the ==
                    // test in indexOf.
                    if (Double.doubleToLongBits(this.elements[i]) != Double.doubleToLongBits(otherElements[i])) {
                        return false;
                    }
                }

                return true;
            }
        }
    }

    public final Object get(int index) {
        this.checkIndex(index);
        return this.elements[index];
    }

    public final int hashCode() {
        int hash = 1;

        for(int i = 0; i < this.size; ++i) {
            double value = this.elements[i];
            // Long.hashCode of the bit pattern matches Double.hashCode, so this follows the
            // List.hashCode formula for boxed values; an empty list hashes to 1.
            hash = hash * 31 + Long.hashCode(Double.doubleToLongBits(value));
        }

        return hash;
    }

    public final int indexOf(Object element) {
        if (!(element instanceof Double)) {
            return -1;
        } else {
            double value = (Double)element;
            int currentSize = this.size;

            for(int i = 0; i < currentSize; ++i) {
                // Primitive ==: NaN is never found and -0.0 matches 0.0; contains inherits this
                // behaviour.
                if (this.elements[i] == value) {
                    return i;
                }
            }

            return -1;
        }
    }

    public final Object remove(int index) {
        this.checkMutable();
        this.checkIndex(index);
        double[] array = this.elements;
        double removed = array[index];
        int currentSize = this.size;
        if (index < currentSize - 1) {
            System.arraycopy(array, index + 1, array, index, currentSize - index - 1);
        }

        --this.size;
        ++this.modCount;
        return removed;
    }

    public final void removeRange(int fromIndex, int toIndex) {
        this.checkMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        } else {
            double[] array = this.elements;
            // Slides the tail down, e.g. size 6 with range [1, 3) copies 3 values from index 3 to
            // index 1 and leaves size 4. A toIndex above size or a negative fromIndex makes
            // arraycopy throw IndexOutOfBoundsException.
            System.arraycopy(array, toIndex, array, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            ++this.modCount;
        }
    }

    public final Object set(int index, Object element) {
        double value = (Double)element;
        this.checkMutable();
        this.checkIndex(index);
        double[] array = this.elements;
        double previous = array[index];
        array[index] = value;
        return previous;
    }

    public final int size() {
        return this.size;
    }

    @Override
    public final boolean isModifiable() {
        return this.isMutable;
    }

    @Override
    public final GrowableList mutableCopyWithCapacity(int capacity) {
        // A capacity below size throws IllegalArgumentException; extra slots in the new array are
        // zero-filled.
        if (capacity >= this.size) {
            return new DoubleArrayList(Arrays.copyOf(this.elements, capacity), this.size);
        } else {
            throw new IllegalArgumentException();
        }
    }

    static {
        EMPTY.isMutable = false;
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
        }
    }

    public final String outOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + this.size;
    }
}
