/*
 * Looks values up by linear probing over a compact hash table that stores indexes into the
 * alternating key/value array. The slot type follows the table's size, so small maps use a byte[]
 * and larger ones a short[] or an int[].
 */
package app.core;

import javax.annotation.CheckForNull;

/**
 * The immutable map the builder makes: keys and values alternate in one array, and a hash table
 * of byte, short or int slots holds each key's index in it (-1 when empty). A map of one entry
 * has no table.
 */
public final class ImmutableBiMap extends ImmutableMap {
    public static final ImmutableMap EMPTY = new ImmutableBiMap(null, new Object[0], 0);

    public final transient Object hashTable;
    public final transient Object[] keysAndValues;
    public final transient int entryCount;

    public ImmutableBiMap(Object hashTable, Object[] keysAndValues, int entryCount) {
        this.hashTable = hashTable;
        this.keysAndValues = keysAndValues;
        this.entryCount = entryCount;
    }

    @Override
    @CheckForNull
    public Object get(@CheckForNull Object key) {
        if (key == null) {
            return null;
        }
        // A single entry is compared directly, with no hashing.
        if (this.entryCount == 1) {
            return this.keysAndValues[0].equals(key) ? this.keysAndValues[1] : null;
        }
        if (this.hashTable == null) {
            return null;
        }
        // Probing starts at the smeared hash and moves one slot at a time, stopping only at an
        // empty slot or a matching key, so the table must always contain an empty slot.
        for (int slot = Preconditions2.smear(key.hashCode()); ; slot++) {
            int keyIndex;
            if (this.hashTable instanceof byte[]) {
                byte[] table = (byte[]) this.hashTable;
                // Masking with length - 1 wraps the slot around the table, which relies on the
                // table length being a power of two.
                slot &= table.length - 1;
                // Read as unsigned, an empty slot stored as -1 becomes 0xff, which is the marker
                // tested next.
                keyIndex = table[slot] & 0xff;
                if (keyIndex == 0xff) {
                    return null;
                }
            } else if (this.hashTable instanceof short[]) {
                short[] table = (short[]) this.hashTable;
                slot &= table.length - 1;
                keyIndex = table[slot] & 0xffff;
                if (keyIndex == 0xffff) {
                    return null;
                }
            } else {
                int[] table = (int[]) this.hashTable;
                slot &= table.length - 1;
                keyIndex = table[slot];
                if (keyIndex == -1) {
                    return null;
                }
            }
            if (key.equals(this.keysAndValues[keyIndex])) {
                // Keys sit at even indexes, so keyIndex ^ 1 is the value beside the key; for
                // example, a key at 4 gives the value at 5.
                return this.keysAndValues[keyIndex ^ 1];
            }
        }
    }

    @Override
    public int size() {
        return this.entryCount;
    }
}
