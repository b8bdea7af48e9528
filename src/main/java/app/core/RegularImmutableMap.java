/*
 * Looks up values in an immutable map stored as one flat array of alternating keys and values. A
 * single-entry map is checked directly against its first pair. Larger maps use a table of indexes
 * into that array, held as bytes, shorts or ints and probed linearly from a mixed hash code. Null
 * keys, and maps with no table, return null.
 */
package app.core;

import javax.annotation.CheckForNull;

/**
 * Immutable map that keeps its keys and values in one array and finds them through an
 * open-addressing hash table.
 */
public final class RegularImmutableMap extends ImmutableMap {

  /**
   * Shared empty instance with no table and zero entries, so every get ends in null.
   */
  public static final ImmutableMap EMPTY = new RegularImmutableMap(null, new Object[0], 0);

  public final transient int entryCount;
  @CheckForNull
  public final transient Object hashTable;
  public final transient Object[] keysAndValues;

  public RegularImmutableMap(@CheckForNull Object hashTable, Object[] keysAndValues, int entries) {
    this.hashTable = hashTable;
    this.keysAndValues = keysAndValues;
    entryCount = entries;
  }

  @Override
  public int size() {
    return entryCount;
  }

  @CheckForNull
  @Override
  public Object get(@CheckForNull Object key) {
    @CheckForNull Object result;

    Object hashTable = this.hashTable;
    Object[] keysAndValues = this.keysAndValues;
    int entryCount = this.entryCount;

    if (key == null) {
      result = null;
    } else if (entryCount == 1) {
      Object onlyKey = keysAndValues[0];
      // getClass() on the key, and below on the value, fails fast with NullPointerException if a
      // null is in the array.
      onlyKey.getClass();
      if (onlyKey.equals(key)) {
        result = keysAndValues[1];
        result.getClass();
      } else {
        result = null;
      }
    } else if (hashTable == null) {
      result = null;
    } else {
      // Slots hold the index of a key in keysAndValues; the all-ones value marks an empty slot.
      if (hashTable instanceof byte[]) {
        byte[] bytes = (byte[]) hashTable;
        int mask = bytes.length - 1;
        // The mask needs a power-of-two table length. For example, a mixed hash of 13 with 8 slots
        // starts at slot 5. The loop ends only on a match or an empty slot, so at least one slot
        // must stay empty.
        for (int slot = Preconditions2.mixHash(key.hashCode()); ; slot++) {
          slot &= mask;
          int nextEntry = bytes[slot] & 0xff;
          if (nextEntry == 255) {
            return null;
          } else if (key.equals(keysAndValues[nextEntry])) {
            // Keys sit at even indexes, so XOR with 1 picks the value after them; key index 4
            // gives value index 5.
            int entryBase = nextEntry ^ 1;
            return keysAndValues[entryBase];
          }
        }
      }
      if (hashTable instanceof short[]) {
        short[] shorts = (short[]) hashTable;
        int mask = shorts.length - 1;
        for (int slot = Preconditions2.mixHash(key.hashCode()); ; slot++) {
          slot &= mask;
          int nextEntry = shorts[slot] & 0xffff;
          if (nextEntry == 65535) {
            return null;
          } else if (key.equals(keysAndValues[nextEntry])) {
            int entryBase = nextEntry ^ 1;
            return keysAndValues[entryBase];
          }
        }
      }
      int[] ints = (int[]) hashTable;
      int mask = ints.length - 1;
      for (int slot = Preconditions2.mixHash(key.hashCode()); ; slot++) {
        slot &= mask;
        int nextEntry = ints[slot];
        if (nextEntry == -1) {
          return null;
        } else if (key.equals(keysAndValues[nextEntry])) {
          int entryBase = nextEntry ^ 1;
          return keysAndValues[entryBase];
        }
      }
    }
    return result;
  }
}
