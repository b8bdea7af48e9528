/*
 * Keeps a list of primitive ints in a backing array whose first size slots hold the elements,
 * taking boxed Integers through the list interface and unboxing them. Each change calls
 * ensureMutable first, and EMPTY is built with mutable set to false. When the array is full,
 * single adds grow it to size * 3 / 2 + 1, while addAll grows it to the exact new size.
 */
package app.core;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class IntArrayList extends AbstractProtobufList implements RandomAccess, MarkerInterface11, AdsMarker {

  public static final IntArrayList EMPTY = new IntArrayList(new int[0], 0, false);
  /**
   * Capacity may exceed size; slots at and beyond size are not treated as elements by get,
   * indexOf, equals or hashCode.
   */
  public int[] array;
  public int size;

  public IntArrayList() {
    super(true);
    // The default capacity is 10, so the first growth happens on the eleventh add.
    int[] newArray = new int[10];
    array = newArray;
    size = 0;
  }

  public IntArrayList(int[] array, int size, boolean mutable) {
    super(mutable);
    this.array = array;
    this.size = size;
  }

  public void checkIndex(int i) {
    // Valid indexes run from 0 to size - 1; spare capacity beyond size does not count.
    if (i < 0 || i >= size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
    }
  }

  public String outOfBoundsMessage(int i) {
    return StringUtil.indexMessage("Index:", i, ", Size:", size);
  }

  @Override
  public boolean add(Object o) {
    // The cast throws ClassCastException for non-Integer values, and unboxing a null throws
    // NullPointerException.
    addInt((Integer) o);
    return true;
  }

  @Override
  public boolean contains(Object o) {
    return indexOf(o) != -1;
  }

  public int getInt(int index) {
    checkIndex(index);
    return array[index];
  }

  @Override
  public int indexOf(Object o) {
    // Non-Integer arguments, including null, are reported as absent instead of failing.
    if (!(o instanceof Integer)) {
      return -1;
    }
    int element = (Integer) o;
    int n = size();
    for (int i = 0; i < n; i++) {
      if (array[i] == element) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  public Object set(int index, Object o) {
    int element = (Integer) o;
    ensureMutable();
    checkIndex(index);
    int previousValue = array[index];
    array[index] = element;
    return previousValue;
  }

  @Override
  public void add(int index, Object o) {
    int element = (Integer) o;
    ensureMutable();
    // Unlike get and set, index may equal size here, which appends at the end.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
    if (size < array.length) {
      // Shift everything over to make room
      System.arraycopy(array, index, array, index + 1, size - index);
    } else {
      // Resize to 1.5x the size
      int length = ((size * 3) / 2) + 1;
      // For example a full list of size 10 grows to 10 * 3 / 2 + 1 = 16 slots, and a zero-length
      // array grows to 1.
      int[] newArray = new int[length];

      // Copy the first part directly
      System.arraycopy(array, 0, newArray, 0, index);

      // Copy the rest shifted over by one to make room
      System.arraycopy(array, index, newArray, index + 1, size - index);
      array = newArray;
    }

    array[index] = element;
    size++;
    modCount++;
  }

  @Override
  public boolean addAll(Collection c) {
    ensureMutable();

    // A null collection throws NullPointerException, after the mutability check.
    if (c == null) {
      throw null;
    }
    // Other collection types fall back to the superclass's addAll.
    if (!(c instanceof IntArrayList)) {
      return super.addAll(c);
    }

    IntArrayList list = (IntArrayList) c;
    if (list.size == 0) {
      return false;
    }

    // Subtracting from Integer.MAX_VALUE avoids computing size + list.size, which could wrap to a
    // negative number.
    int overflow = Integer.MAX_VALUE - size;
    if (overflow < list.size) {
      // We can't actually represent a list this large.
      throw new OutOfMemoryError();
    }

    int newSize = size + list.size;
    if (newSize > array.length) {
      // Growth here is exact: size 8 plus 5 elements on a 10-slot array gives 13 slots with no
      // headroom.
      array = Arrays.copyOf(array, newSize);
    }

    System.arraycopy(list.array, 0, array, size, list.size);
    size = newSize;
    modCount++;
    return true;
  }

  @Override
  public Object get(int index) {
    checkIndex(index);
    return array[index];
  }

  @Override
  public Object remove(int index) {
    ensureMutable();
    checkIndex(index);
    int value = array[index];
    // Removing the last element needs no shift; otherwise later elements move left by one, e.g.
    // removing index 1 from [4, 5, 6] gives [4, 6].
    if (index < size - 1) {
      System.arraycopy(array, index + 1, array, index, size - index - 1);
    }
    size--;
    modCount++;
    return value;
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    ensureMutable();
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    // Elements from toIndex onward slide down to fromIndex, e.g. [1, 2, 3, 4, 5] with range 1 to 3
    // becomes [1, 4, 5].
    System.arraycopy(array, toIndex, array, fromIndex, size - toIndex);
    size -= (toIndex - fromIndex);
    modCount++;
  }

  /** A mutable copy with room for capacity elements (the repeated-field copy under its other name). */
  @Override
  public TrackedList slice(int capacity) {
    return mutableCopyWithCapacity(capacity);
  }

  public MarkerInterface11 mutableCopyWithCapacity(int capacity) {
    // A capacity below size would drop elements, so it is refused; extra slots are zero-filled by
    // Arrays.copyOf.
    if (capacity < size) {
      throw new IllegalArgumentException();
    }
    return new IntArrayList(Arrays.copyOf(array, capacity), size, true);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Other list types are compared by the superclass's equals.
    if (!(o instanceof IntArrayList)) {
      return super.equals(o);
    }

    IntArrayList other = (IntArrayList) o;
    if (size != other.size) {
      return false;
    }

    int[] arr = other.array;
    for (int i = 0; i < size; i++) {
      if (array[i] != arr[i]) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    for (int i = 0; i < size; i++) {
      // Follows the List.hashCode formula for boxed ints, e.g. [1, 2] gives 31 * (31 + 1) + 2 =
      // 994.
      result = (31 * result) + array[i];
    }
    return result;
  }

  public void addInt(int value) {
    ensureMutable();

    // Same growth rule as insertion, but only the existing elements are copied because the new
    // value goes at the end.
    if (size == array.length) {
      // Resize to 1.5x the size
      int length = ((size * 3) / 2) + 1;
      int[] newArray = new int[length];

      System.arraycopy(array, 0, newArray, 0, size);
      array = newArray;
    }

    array[size++] = value;
  }
}
