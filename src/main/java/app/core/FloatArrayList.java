/*
 * A growable list of primitive floats kept in a backing array, where only the first size slots are
 * meaningful. Every mutating method calls ensureMutable before changing anything. When add at an
 * index or addFloat fills the array, it is replaced by a larger one sized by
 * StringUtil.newCapacity. removeRange, addAll, add at an index and remove also bump modCount.
 */
package app.core;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class FloatArrayList extends AbstractProtobufList implements RandomAccess, TrackedList, AdsMarker {
    public float[] array;
    public int size;

    static {
        new FloatArrayList(new float[0], 0, false);
    }

    public FloatArrayList() {
        super(true);
        array = new float[10];
        size = 0;
    }

    /**
     * Like {@link #FloatArrayList()} but initializes the elements to contain the provided
     * items.
     */
    public FloatArrayList(float[] array, int size, boolean isMutable) {
        super(isMutable);
        this.array = array;
        this.size = size;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        // Only toIndex < fromIndex is rejected, and the tail from toIndex is copied down to
        // fromIndex. For example, with size 5 and range [1,3), elements 3 and 4 move to slots 1
        // and 2, and size becomes 3.
        ensureMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        System.arraycopy(array, toIndex, array, fromIndex, size - toIndex);
        size -= (toIndex - fromIndex);
        modCount++;
    }

    @Override
    public TrackedList slice(int index) {
        // The index argument is the new capacity and must be at least size. The copy is mutable
        // and keeps the same size.
        if (index < size) {
            throw new IllegalArgumentException();
        }
        return new FloatArrayList(Arrays.copyOf(array, index), size, true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Other list types fall back to the superclass comparison.
        if (!(o instanceof FloatArrayList)) {
            return super.equals(o);
        }
        FloatArrayList other = (FloatArrayList) o;
        if (size != other.size) {
            return false;
        }

        final float[] arr = other.array;
        for (int i = 0; i < size; i++) {
            // Comparing bit patterns means NaN equals NaN, while 0.0f and -0.0f differ, which
            // matches hashCode below.
            if (Float.floatToIntBits(array[i]) != Float.floatToIntBits(arr[i])) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        for (int i = 0; i < size; i++) {
            result = (31 * result) + Float.floatToIntBits(array[i]);
        }
        return result;
    }

    @Override
    public boolean add(Object element) {
        addFloat((Float) element);
        return true;
    }

    @Override
    public boolean addAll(Collection c) {
        ensureMutable();

        byte[] emptyBytes = ByteArrays.EMPTY;
        if (c == null) {
            throw null;
        } else if (!(c instanceof FloatArrayList)) {
            return super.addAll(c);
        } else {
            FloatArrayList other = (FloatArrayList) c;
            int otherSize = other.size;
            // Adding an empty FloatArrayList reports no change and leaves modCount alone.
            if (otherSize == 0) {
                return false;
            } else {
                int oldSize = this.size;
                // This is written as a subtraction so that oldSize + otherSize cannot overflow
                // before the test.
                if (Integer.MAX_VALUE - oldSize < otherSize) {
                    throw new OutOfMemoryError();
                } else {
                    int newSize = oldSize + otherSize;
                    // The array grows to exactly newSize. For example, with 4 elements in a
                    // length-5 array, adding 3 makes a length-7 array.
                    if (newSize > array.length) {
                        array = Arrays.copyOf(array, newSize);
                    }

                    System.arraycopy(other.array, 0, array, size, other.size);
                    size = newSize;
                    modCount++;

                    return true;
                }
            }
        }
    }

    @Override
    public void add(int index, Object element) {
        float floatElement = (Float) element;
        ensureMutable();
        // index may equal size, which appends at the end.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
        }

        // For example, with size 3 and index 1, elements 1 and 2 shift to slots 2 and 3, and slot
        // 1 then takes the new value.
        if (size < array.length) {
            // Shift everything over to make room
            System.arraycopy(array, index, array, index + 1, size - index);
        } else {
            // Grow the backing array
            int newSize = StringUtil.newCapacity(size, 3, 2, 1);
            // When growing, the gap at index is left open during the two copies, so no separate
            // shift is needed.
            float[] newArray = new float[newSize];

            // Copy the elements to the left of the index
            System.arraycopy(array, 0, newArray, 0, index);

            // Copy the elements to the right of the index
            System.arraycopy(array, index, newArray, index + 1, size - index);
            array = newArray;
        }

        array[index] = floatElement;
        size++;
        modCount++;
    }

    public void addFloat(float value) {
        ensureMutable();
        // Growth happens only when every slot is already used.
        if (size == array.length) {
            // Grow the backing array
            int newSize = StringUtil.newCapacity(size, 3, 2, 1);
            float[] newArray = new float[newSize];

            // Copy the existing elements
            System.arraycopy(array, 0, newArray, 0, size);
            array = newArray;
        }

        array[size++] = value;
    }

    @Override
    public boolean contains(Object o) {
        return indexOf(o) != -1;
    }

    @Override
    public Object get(int index) {
        checkIndex(index);
        return array[index];
    }

    @Override
    public int indexOf(Object o) {
        if (!(o instanceof Float)) {
            return -1;
        }
        float value = (Float)o;
        int count = this.size;

        for(int i = 0; i < count; ++i) {
            // Elements are matched with primitive ==.
            if (array[i] == value) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        float value = array[index];
        // When the last element is removed, nothing needs to shift.
        if (index < size - 1) {
            System.arraycopy(array, index + 1, array, index, size - index - 1);
        }
        size--;
        modCount++;
        return value;
    }

    @Override
    public Object set(int index, Object element) {
        // The unboxing cast fails before any check when element is not a Float.
        float floatElement = (Float) element;
        ensureMutable();
        checkIndex(index);
        float initialValue = array[index];
        array[index] = floatElement;
        return initialValue;
    }

    @Override
    public int size() {
        return size;
    }

    public void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
        }
    }

    public String makeOutOfBoundsMessage(int index) {
        return StringUtil.formatIndexSize("Index:", index, ", Size:", size);
    }
}
