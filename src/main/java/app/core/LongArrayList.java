/*
 * Growable list of primitive longs. add doubles the backing array when it is full. get checks the
 * index against size, not capacity.
 */
package app.core;

import java.util.Arrays;

/** A long-based collection implemented using an array. */
public final class LongArrayList {
  public long[] values = new long[32];
  public int size;

  public final long get(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(
          StringUtil.concatInts("Invalid index ", index, ", size is ", size));
    }

    return values[index];
  }

  public final void add(long value) {
    if (size == values.length) {
      // Doubling capacity, e.g. 32 slots grow to 64.
      values = Arrays.copyOf(values, size + size);
    }

    values[size++] = value;
  }
}
