/*
 * Computes a larger array capacity: the current length times 1.5 plus 1, raised to a power of two
 * if still below minLength, and capped at Integer.MAX_VALUE.
 */
package app.core;

public abstract class ArrayGrowth {
  public static int growCapacity(int currentLength, int minLength) {
    int newLength = currentLength + (currentLength >> 1) + 1;
    if (newLength < minLength) {
      newLength = Integer.highestOneBit(minLength - 1) << 1;
    }
    if (newLength < 0) {
      return Integer.MAX_VALUE;
    }
    return newLength;
  }

  public abstract ArrayGrowth bind(Object obj);
}
