/*
 * List of doubles backed by a primitive array and a size count, where the array's capacity may
 * exceed size and the list may be frozen. Boxed List methods unbox through casts and work on the
 * array directly, while addDouble appends without boxing. Only slots below size are read, compared
 * or hashed.
 */
package app.core;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * List implementation using a primitive double array as storage.
 */
public final class DoubleArrayList2 extends AbstractProtobufList implements RandomAccess, TrackedList, AdsMarker {

    /** Backing array, can be larger than size. */
    public double[] values;

    /** Number of elements in use. */
    public int size;

    static {
        new DoubleArrayList2(new double[0], 0, false);
    }

    /**
     * Constructs a new empty list.
     */
    public DoubleArrayList2() {
        // Starts with spare capacity for ten elements, so early appends need no reallocation.
        this(new double[10], 0, true);
    }

    /**
     * Constructs a list using the specified parameters.
     */
    public DoubleArrayList2(double[] other, int size, boolean isMutable) {
        super(isMutable);
        // The given array is adopted as storage rather than copied, so later writes by the caller
        // show through the list.
        values = other;
        this.size = size;
    }

    public final String outOfBoundsMessage(int index) {
        return StringUtil.concatWithInts("Index:", index, ", Size:", size);
    }

    public final void ensureIndex(int index) {
        // Valid indices run from 0 to size - 1, and spare capacity is not addressable: index 3
        // with size 3 throws.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DoubleArrayList2)) {
            // Other collection types fall back to the superclass comparison.
            return super.equals(o);
        }
        DoubleArrayList2 other = (DoubleArrayList2) o;
        if (size != other.size) {
            return false;
        }

        final double[] current = other.values;
        // Capacity past size is ignored, so two lists with different array lengths but equal
        // contents compare equal.
        for (int i = 0; i < size; i++) {
            // Compare bit patterns so that NaN values are handled like Double.equals.
            if (Double.doubleToLongBits(values[i]) != Double.doubleToLongBits(current[i])) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        for (int i = 0; i < size; i++) {
            long bits = Double.doubleToLongBits(values[i]);
            byte[] sharedBytes = ProtoInternal.SHARED_BYTES;
            // Folds each double's 64-bit pattern into an int the way Double.hashCode does, then
            // combines the results with the 31 multiplier of List.hashCode.
            result = (31 * result) + (int) (bits ^ bits >>> 32);
        }
        return result;
    }

    @Override
    public TrackedList slice(int min) {
        // min is the new capacity and must be at least size: for example, size 3 and min 8 yield a
        // mutable copy of length 8 whose first 3 slots hold the elements.
        if (min >= size) {
            return new DoubleArrayList2(Arrays.copyOf(values, min), size, true);
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public Object get(int index) {
        ensureIndex(index);
        return values[index];
    }

    @Override
    public int indexOf(Object element) {
        if (!(element instanceof Double)) {
            return -1;
        }
        double unboxedObject = (Double) element;
        int numElems = size;
        for (int i = 0; i < numElems; i++) {
            // Uses primitive ==, so NaN is never found and 0.0 matches -0.0, unlike equals, which
            // compares bit patterns.
            if (values[i] == unboxedObject) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object set(int index, Object element) {
        // The cast runs before the mutability check, so a non-Double argument fails with
        // ClassCastException even on a frozen list.
        double doubleValue = (Double) element;
        ensureIsMutable();
        ensureIndex(index);
        double previousValue = values[index];
        values[index] = doubleValue;
        return previousValue;
    }

    @Override
    public boolean add(Object element) {
        addDouble((Double) element);
        return true;
    }

    @Override
    public void add(int index, Object element) {
        double doubleValue = (Double) element;
        ensureIsMutable();
        // An index equal to size is allowed and appends at the end.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }

        // Both branches leave slot index free for the write below.
        if (size < values.length) {
            // Shift everything over to make room
            System.arraycopy(values, index, values, index + 1, size - index);
        } else {
            int length = StringUtil.grownCapacity(size, 3, 2, 1);
            double[] newArray = new double[length];

            // Copy the first part directly
            System.arraycopy(values, 0, newArray, 0, index);

            // Copy the rest shifted over by one to make room
            System.arraycopy(values, index, newArray, index + 1, size - index);
            values = newArray;
        }

        values[index] = doubleValue;
        size++;
        // modCount is bumped so that fail-fast iterators notice the structural change.
        modCount++;
    }

    /**
     * Like {@link #add(Object)} but more efficient in that it doesn't box the element.
     */
    public void addDouble(double element) {
        ensureIsMutable();
        // Grows only when the array is full; the new length comes from StringUtil.grownCapacity,
        // and the first size elements are copied over.
        if (size == values.length) {
            int length = StringUtil.grownCapacity(size, 3, 2, 1);
            double[] newArray = new double[length];
            System.arraycopy(values, 0, newArray, 0, size);
            values = newArray;
        }

        values[size++] = element;
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        ensureIndex(index);
        double value = values[index];
        if (index < size - 1) {
            System.arraycopy(values, index + 1, values, index, size - index - 1);
        }
        size--;
        modCount++;
        return value;
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureIsMutable();
        byte[] sharedBytes = ProtoInternal.SHARED_BYTES;
        // A null collection raises NullPointerException through throw null.
        if (collection == null) throw null;

        if (!(collection instanceof DoubleArrayList2)) {
            return super.addAll(collection);
        }
        DoubleArrayList2 list = (DoubleArrayList2) collection;
        int otherSize = list.size;
        if (otherSize == 0) {
            return false;
        } else {
            int currentSize = this.size;
            // Rejects combined sizes past Integer.MAX_VALUE before adding, because the int sum
            // would overflow to a negative length.
            if (Integer.MAX_VALUE - currentSize < otherSize) {
                throw new OutOfMemoryError();
            } else {
                int newSize = currentSize + otherSize;
                // Grows to exactly newSize with no slack, and keeps the existing array when it is
                // already large enough.
                if (newSize > this.values.length) {
                    this.values = Arrays.copyOf(this.values, newSize);
                }

                // list.size still holds the old value here, so appending a list to itself copies
                // its original elements once.
                System.arraycopy(list.values, 0, this.values, this.size, list.size);
                this.size = newSize;
                ++this.modCount;
                return true;
            }
        }
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        // Only the order of the bounds is checked here; a negative fromIndex or a toIndex past
        // size makes System.arraycopy throw. For example, size 5 with range 1 to 3 moves elements
        // 3 and 4 down to slots 1 and 2, leaving size 3.
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }

        System.arraycopy(values, toIndex, values, fromIndex, size - toIndex);
        size -= (toIndex - fromIndex);
        modCount++;
    }
}
