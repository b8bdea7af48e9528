/*
 * Growable list of primitive booleans held in an array, where only the first size slots belong to
 * the list. The Object-based list methods box and unbox through Boolean. Each write calls
 * ensureMutable first, so the shared EMPTY_LIST, frozen in the static block, rejects writes. A
 * full array grows through StringUtil.newCapacity. The add, addAll, remove and removeRange methods
 * each bump modCount.
 */
package app.core;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class BooleanArrayList2 extends MutableListBase implements RandomAccess, FieldSet, PrimitiveList {
    /**
     * Shared zero-length instance; the static block below marks it immutable.
     */
    public static final BooleanArrayList2 EMPTY_LIST = new BooleanArrayList2(new boolean[0], 0);
    /**
     * Backing storage; slots from index size upward are spare capacity and are not list elements.
     */
    public boolean[] array;
    public int size;

    /**
     * Default starting capacity is 10 slots.
     */
    public BooleanArrayList2() {
        this(new boolean[10], 0);
    }

    static {
        EMPTY_LIST.isMutable = false;
    }

    /**
     * The array is used as given, so size must not exceed array.length.
     */
    public BooleanArrayList2(boolean[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public boolean add(Object element) {
        // The cast unboxes the element, so a null element throws NullPointerException and a
        // non-Boolean element throws ClassCastException.
        addBoolean((Boolean) element);
        return true;
    }

    @Override
    public void add(int index, Object element) {
        boolean value = (Boolean) element;
        ensureMutable();
        // index == size is allowed and appends at the end.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        int size = this.size;
        boolean[] elements = array;
        if (size < elements.length) {
            // When there is room, the tail from index to size shifts right by one in place,
            // opening a gap at index.
            System.arraycopy(elements, index, elements, index + 1, size - index);
        } else {
            // When the array is full, both halves are copied into the larger array around the gap
            // in one pass, so no separate shift is needed.
            boolean[] newArray = new boolean[StringUtil.newCapacity(size, 3, 2, 1)];
            System.arraycopy(elements, 0, newArray, 0, index);
            System.arraycopy(array, index, newArray, index + 1, this.size - index);
            array = newArray;
        }
        array[index] = value;
        this.size += 1;
        modCount++;
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureMutable();
        Checks.checkNotNull(collection);
        // Other collections take the base class's element-by-element path; only another
        // BooleanArrayList2 gets the direct array copy below.
        if (!(collection instanceof BooleanArrayList2)) {
            return super.addAll(collection);
        }
        BooleanArrayList2 list = (BooleanArrayList2) collection;
        int otherSize = list.size;
        if (otherSize == 0) {
            return false;
        }
        // Guards the int sum size + otherSize against wrapping. For example, size 2^31-10 plus 20
        // would go negative.
        if (Integer.MAX_VALUE - size < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = size + otherSize;
        boolean[] elements = array;
        if (newSize > elements.length) {
            // Grows to exactly newSize with no headroom, so the next single add will grow the
            // array again.
            array = Arrays.copyOf(elements, newSize);
        }
        System.arraycopy(list.array, 0, array, size, list.size);
        size = newSize;
        modCount++;
        return true;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BooleanArrayList2)) {
            // Lists of other classes are compared by the base class.
            return super.equals(object);
        }
        BooleanArrayList2 that = (BooleanArrayList2) object;
        // Only the live prefix is compared; spare capacity is ignored.
        if (this.size != that.size) {
            return false;
        }
        boolean[] thatArray = that.array;
        for (int i = 0; i < this.size; i++) {
            if (this.array[i] != thatArray[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the List.hashCode scheme of a running 31-multiplier, with each element mapped
        // through ByteArrays.hashBoolean.
        int hash = 1;
        for (int i = 0; i < this.size; i++) {
            hash = (hash * 31) + ByteArrays.hashBoolean(this.array[i]);
        }
        return hash;
    }

    @Override
    public Object get(int index) {
        ensureIndexInRange(index);
        return array[index];
    }

    @Override
    public int indexOf(Object object) {
        // A null or non-Boolean argument returns -1 instead of throwing.
        if (!(object instanceof Boolean)) {
            return -1;
        }
        boolean element = (Boolean) object;
        int n = size();
        for (int i = 0; i < n; i++) {
            if (array[i] == element) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean contains(Object object) {
        return indexOf(object) != -1;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object set(int index, Object element) {
        // The element is unboxed before ensureMutable runs, so a bad element throws
        // ClassCastException even on an immutable list.
        boolean value = (Boolean) element;
        ensureMutable();
        ensureIndexInRange(index);
        boolean[] elements = array;
        boolean previousValue = elements[index];
        elements[index] = value;
        return previousValue;
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        ensureIndexInRange(index);
        boolean[] elements = array;
        boolean value = elements[index];
        // Removing the last element needs no copy. For example, with size 5, removing index 2
        // moves the 2 elements at indices 3 and 4 down by one.
        if (index < size - 1) {
            System.arraycopy(elements, index + 1, elements, index, (size - index) - 1);
        }
        size -= 1;
        modCount++;
        return value;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        boolean[] elements = array;
        // Moves the elements from toIndex to the end down to fromIndex. For example, with size 5,
        // the range 1 to 3 copies 2 elements down and leaves size 3.
        System.arraycopy(elements, toIndex, elements, fromIndex, size - toIndex);
        size -= (toIndex - fromIndex);
        modCount++;
    }

    public void addBoolean(boolean value) {
        ensureMutable();
        int size = this.size;
        boolean[] elements = array;
        // The array grows only when every slot is used.
        if (size == elements.length) {
            boolean[] newArray = new boolean[StringUtil.newCapacity(size, 3, 2, 1)];
            System.arraycopy(elements, 0, newArray, 0, size);
            array = newArray;
        }
        // Writes at the old size, then increments the field; the local variable size still holds
        // the old value.
        array[this.size++] = value;
    }

    public void ensureIndexInRange(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    public String outOfBoundsMessage(int index) {
        return StringUtil.concat("Index:", index, ", Size:", size);
    }

    @Override
    public FieldSet subList(int fromIndex) {
        if (fromIndex < size) {
            throw new IllegalArgumentException();
        } else {
            // Copies the elements into a backing array of length fromIndex, padded with false, and
            // keeps the same size. For example, a list of size 3 given 10 yields the same 3
            // booleans with capacity 10.
            return new BooleanArrayList2(Arrays.copyOf(array, fromIndex), size);
        }
    }

}
