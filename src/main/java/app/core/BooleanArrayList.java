/*
 * A growable list of primitive booleans backed by the bits array. Only the first size entries
 * count, and slots past size are ignored by equality, hashing and search. List calls with boxed
 * Booleans are unboxed onto the array. Every mutator calls ensureMutable first, and structural
 * changes bump modCount. Growth uses StringUtil.growCapacity when the array is full, while slice
 * copies the contents into a new mutable list with a caller-chosen capacity.
 */
package app.core;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class BooleanArrayList extends AbstractProtobufList implements RandomAccess, TrackedList, AdsMarker {

    public boolean[] bits;
    /**
     * Count of valid entries in bits; it stays at most bits.length.
     */
    public int size;

    static {
        new BooleanArrayList(new boolean[0], 0, false);
    }

    public BooleanArrayList() {
        super(true);
        // The default constructor starts with room for 10 entries and none used.
        this.bits = new boolean[10];
        this.size = 0;
    }

    /**
     * The array is used as given, not copied, and count must not exceed values.length.
     */
    public BooleanArrayList(boolean[] values, int count, boolean isMutable) {
        super(isMutable);
        this.bits = values;
        this.size = count;
    }

    @Override
    public final boolean add(Object obj) {
        appendBoolean(((Boolean) obj).booleanValue());
        return true;
    }

    @Override
    public final void add(int i, Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ensureMutable();
        // Insert positions run from 0 to size inclusive, and i equal to size appends. With size 3,
        // i=3 is accepted and i=4 throws.
        if (i >= 0) {
            int currentSize = this.size;
            if (i <= currentSize) {
                boolean[] array = this.bits;
                // When there is spare room, the tail shifts right by one in place. Otherwise a
                // larger array is allocated and filled in two copies, the head before i and the
                // tail after the gap at i.
                if (currentSize < array.length) {
                    System.arraycopy(array, i, array, i + 1, currentSize - i);
                } else {
                    boolean[] grown = new boolean[StringUtil.growCapacity(currentSize, 3, 2, 1)];
                    System.arraycopy(array, 0, grown, 0, i);
                    System.arraycopy(this.bits, i, grown, i + 1, this.size - i);
                    this.bits = grown;
                }
                this.bits[i] = booleanValue;
                this.size++;
                this.modCount++;
                return;
            }
        }
        throw new IndexOutOfBoundsException(indexOutOfBoundsMessage(i));
    }

    public final void appendBoolean(boolean z) {
        ensureMutable();
        int currentSize = this.size;
        boolean[] array = this.bits;
        // The array grows only when it is completely full; the existing entries are copied over
        // before z is written at the old size.
        if (currentSize == array.length) {
            boolean[] grown = new boolean[StringUtil.growCapacity(currentSize, 3, 2, 1)];
            System.arraycopy(array, 0, grown, 0, currentSize);
            this.bits = grown;
        }
        boolean[] target = this.bits;
        int index = this.size;
        this.size = index + 1;
        target[index] = z;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Other object types fall back to the superclass's comparison. For two BooleanArrayLists
        // only size and the first size entries are compared, so differing capacities do not
        // matter.
        if (!(obj instanceof BooleanArrayList)) {
            return super.equals(obj);
        }
        BooleanArrayList other = (BooleanArrayList) obj;
        if (this.size != other.size) {
            return false;
        }
        boolean[] otherBits = other.bits;
        for (int i = 0; i < this.size; i++) {
            if (this.bits[i] != otherBits[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final TrackedList slice(int i) {
        // The argument is the capacity of the new list and must be at least size; the copy keeps
        // the same size and is mutable. With size 4, slice(8) gives 4 elements in room for 8, and
        // slice(3) throws.
        if (i >= this.size) {
            return new BooleanArrayList(Arrays.copyOf(this.bits, i), this.size, true);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return Boolean.valueOf(this.bits[i]);
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(indexOutOfBoundsMessage(i));
        }
    }

    @Override
    public final int hashCode() {
        // Folds the elements with multiplier 31, starting from 1, and hashes each element with
        // ByteArrays.hashBoolean.
        int result = 1;
        for (int index = 0; index < this.size; index++) {
            result = (result * 31) + ByteArrays.hashBoolean(this.bits[index]);
        }
        return result;
    }

    @Override
    public final int indexOf(Object obj) {
        // Non-Boolean arguments, including null, are never found, so contains returns false for
        // them.
        if (!(obj instanceof Boolean)) {
            return -1;
        }
        boolean booleanValue = ((Boolean) obj).booleanValue();
        for (int i = 0; i < this.size; i++) {
            if (this.bits[i] == booleanValue) {
                return i;
            }
        }
        return -1;
    }

    public final String indexOutOfBoundsMessage(int i) {
        return StringUtil.format("Index:", i, ", Size:", this.size);
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        boolean[] array = this.bits;
        boolean z = array[i];
        int currentSize = this.size;
        // Removing the last element needs no shift; the size simply drops by one.
        if (i < currentSize - 1) {
            System.arraycopy(array, i + 1, array, i, (currentSize - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Boolean.valueOf(z);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        // The only check is that toIndex is not below fromIndex. Elements from toIndex onward move
        // down to fromIndex, and size shrinks by the width of the range. With size 5,
        // removeRange(1,3) moves indices 3..4 to 1..2 and leaves size 3.
        if (toIndex >= fromIndex) {
            boolean[] array = this.bits;
            System.arraycopy(array, toIndex, array, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    @Override
    public final Object set(int i, Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ensureMutable();
        checkIndex(i);
        boolean[] array = this.bits;
        boolean z = array[i];
        array[i] = booleanValue;
        return Boolean.valueOf(z);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        byte[] emptyBytes = ByteArrays.EMPTY;
        collection.getClass();
        // Other collection types go through the superclass's addAll; only another BooleanArrayList
        // gets the bulk array copy.
        if (!(collection instanceof BooleanArrayList)) {
            return super.addAll(collection);
        }
        BooleanArrayList other = (BooleanArrayList) collection;
        int addedSize = other.size;
        if (addedSize == 0) {
            return false;
        }
        // Throws OutOfMemoryError when size plus addedSize would exceed Integer.MAX_VALUE, before
        // the sum can overflow int.
        int remaining = Integer.MAX_VALUE - this.size;
        if (remaining < addedSize) {
            throw new OutOfMemoryError();
        }
        int newSize = addedSize + this.size;
        boolean[] array = this.bits;
        // The array grows to exactly newSize here, leaving no spare capacity.
        if (newSize > array.length) {
            this.bits = Arrays.copyOf(array, newSize);
        }
        System.arraycopy(other.bits, 0, this.bits, this.size, other.size);
        this.size = newSize;
        this.modCount++;
        return true;
    }
}
