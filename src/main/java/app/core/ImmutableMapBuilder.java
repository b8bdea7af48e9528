/*
 * Collects key/value pairs in a flat array, each key at an even index with its value right after
 * it, then builds an immutable map over them. build hashes every key into a linear-probing index
 * table whose slot width grows with the table size, compacts the pairs when a key repeats, and
 * records the repeat as a ConflictNode. A recorded conflict is kept in conflictHead, so the build
 * that found it throws and any later build throws at once.
 */
package app.core;

import java.util.Arrays;
import java.util.Objects;

public final class ImmutableMapBuilder {

    /**
     * Holds size pairs in the first 2 * size slots; the rest is spare capacity.
     */
    public Object[] entries;
    public int size;
    /**
     * Set once a build finds a duplicate key; every later build throws its exception before doing
     * any work.
     */
    public ConflictNode conflictHead;

    public ImmutableMapBuilder() {
        this.entries = new Object[8];
        this.size = 0;
    }

    /**
     * Reserves room for size pairs, two slots each.
     */
    public ImmutableMapBuilder(int size) {
        this.entries = new Object[size + size];
        this.size = 0;
    }

    public final ImmutableMapBuilder put(Object key, Object value) {
        // Growth happens before the key/value check; e.g. the default 8 slots hold 4 pairs, so the
        // fifth put (j = 5, needing 10 slots) grows the array through growCapacity.
        int j = this.size + 1;
        Object[] objs = this.entries;
        int i = objs.length;
        if (j * 2 > i) {
            this.entries = Arrays.copyOf(objs, ArrayGrowth.growCapacity(i, j * 2));
        }
        Preconditions2.checkKeyValue(key, value);
        Object[] objs2 = this.entries;
        int length = this.size;
        objs2[length * 2] = key;
        objs2[(length * 2) + 1] = value;
        this.size = length + 1;
        return this;
    }

    // Builds an open-addressing hash table over the key/value pairs; a duplicate key is thrown.
    public final ImmutableMap build() {
        // A conflict left by an earlier build makes this build fail the same way.
        ConflictNode pending = conflictHead;
        if (pending != null) {
            throw pending.toException();
        }

        int length;
        int n;
        int tableSize;
        ConflictNode duplicate = null;
        int newTableSize2;

        ImmutableBiMap biMap;

        int size = this.size;
        Object[] entries = this.entries;
        // Zero or one pair needs no hash table: the empty map is shared, and a single pair is used
        // straight from the array.
        if (size == 0) {
            biMap = (ImmutableBiMap) ImmutableBiMap.EMPTY;
        } else if (size == 1) {
            Object obj = entries[0];
            obj.getClass();
            Object obj2 = entries[1];
            obj2.getClass();
            Preconditions2.checkKeyValue(obj, obj2);
            biMap = new ImmutableBiMap(null, entries, 1);
        } else {
            // Compares the pair count against the number of pairs the array can hold.
            Preconditions2.checkSizeWithin(size, entries.length >> 1);

            int newTableSize = HashUtil.chooseTableSize(size);
            Object conflictNode = null;
            if (size == 1) {
                Object key = entries[0];
                key.getClass();
                Object value = entries[1];
                value.getClass();
                Preconditions2.checkKeyValue(key, value);
            } else {
                // Each probe index is ANDed with this mask to wrap it into the table.
                tableSize = newTableSize - 1;
                // The index width of the table depends on how many slots it needs.
                if (newTableSize <= 128) {
                    byte[] table = new byte[newTableSize];
                    // Slots hold the even array offset of a key; an all-ones slot, read as 255
                    // unsigned, marks it empty.
                    Arrays.fill(table, (byte) -1);
                    int j = 0;
                    newTableSize2 = 0;
                    while (j < size) {
                        // entryIdx2 is where the next kept pair goes and entryIdx where the
                        // current pair is read; they differ once a duplicate has been dropped.
                        int entryIdx2 = newTableSize2 * 2;
                        int entryIdx = j * 2;

                        Object key2 = entries[entryIdx];
                        key2.getClass();
                        // entryIdx is even, so entryIdx ^ 1 is the value slot right after the key.
                        Object value2 = entries[entryIdx ^ 1];
                        value2.getClass();
                        Preconditions2.checkKeyValue(key2, value2);

                        int tableIdx;
                        // Linear probing starts at the smeared hash and steps one slot at a time
                        // until it finds an empty slot or an equal key.
                        for (tableIdx = Preconditions2.smear(key2.hashCode()); true; tableIdx++) {
                            tableIdx &= tableSize;
                            int table2Value = table[tableIdx] & 255;
                            if (table2Value == 255) {
                                table[tableIdx] = (byte) entryIdx2;
                                // Moves the pair down over the gap a dropped duplicate left,
                                // keeping the kept pairs contiguous.
                                if (newTableSize2 < j) {
                                    entries[entryIdx2] = key2;
                                    entries[entryIdx2 ^ 1] = value2;
                                }
                                newTableSize2++;
                                break;
                            } else if (key2.equals(entries[table2Value])) {
                                n = table2Value ^ 1;
                                duplicate = new ConflictNode(key2, value2, Objects.requireNonNull(entries[n]));
                                entries[n] = value2;
                                break;
                            }
                        }
                        j++;
                    }
                    // A full count means no duplicate, so the bare table is returned; otherwise
                    // the table travels with the kept count and the last conflict found.
                    if (newTableSize2 == size) {
                        conflictNode = table;
                    } else {
                        conflictNode = new Object[]{table, newTableSize2, duplicate};
                    }
                } else if (newTableSize <= 32768) {
                    // Same probing as the byte table, with 65535 as the empty marker for unsigned
                    // short slots.
                    short[] table3 = new short[newTableSize];
                    Arrays.fill(table3, (short) -1);
                    int j = 0;
                    newTableSize2 = 0;
                    while (j < size) {
                        int entryIdx2 = newTableSize2 * 2;
                        int entryIdx = j * 2;

                        Object key3 = entries[entryIdx];
                        key3.getClass();
                        Object value3 = entries[entryIdx ^ 1];
                        value3.getClass();
                        Preconditions2.checkKeyValue(key3, value3);
                        int tableIdx;
                        for (tableIdx = Preconditions2.smear(key3.hashCode()); true; tableIdx++) {
                            tableIdx &= tableSize;
                            int table3Value = 65535 & table3[tableIdx];
                            if (table3Value == 65535) {
                                table3[tableIdx] = (short) entryIdx2;
                                if (newTableSize2 < j) {
                                    entries[entryIdx2] = key3;
                                    entries[entryIdx2 ^ 1] = value3;
                                }
                                newTableSize2++;
                                break;
                            } else if (key3.equals(entries[table3Value])) {
                                n = table3Value ^ 1;
                                duplicate = new ConflictNode(key3, value3, Objects.requireNonNull(entries[n]));
                                entries[n] = value3;
                                break;
                            }
                        }

                        j++;
                    }

                    if (newTableSize2 == size) {
                        conflictNode = table3;
                    } else {
                        conflictNode = new Object[]{table3, newTableSize2, duplicate};
                    }
                } else {
                    // Int slots use -1 directly as the empty marker.
                    int[] table3 = new int[newTableSize];
                    Arrays.fill(table3, -1);
                    int j = 0;
                    newTableSize2 = 0;

                    while (j < size) {
                        int entryIdx2 = newTableSize2 * 2;
                        int entryIdx = j * 2;

                        Object key4 = entries[entryIdx];
                        key4.getClass();
                        Object value4 = entries[entryIdx ^ 1];
                        value4.getClass();
                        Preconditions2.checkKeyValue(key4, value4);
                        int tableIdx;
                        for (tableIdx = Preconditions2.smear(key4.hashCode()); true; tableIdx++) {
                            tableIdx &= tableSize;
                            int table3Value = table3[tableIdx];
                            if (table3Value == -1) {
                                table3[tableIdx] = entryIdx2;
                                if (newTableSize2 < j) {
                                    entries[entryIdx2] = key4;
                                    entries[entryIdx2 ^ 1] = value4;
                                }
                                newTableSize2++;
                                break;
                            } else if (key4.equals(entries[table3Value])) {
                                n = table3Value ^ 1;
                                duplicate = new ConflictNode(key4, value4, Objects.requireNonNull(entries[n]));
                                entries[n] = value4;
                                break;
                            }
                        }
                        j++;
                    }

                    if (newTableSize2 == size) {
                        conflictNode = table3;
                    } else {
                        conflictNode = new Object[]{table3, newTableSize2, duplicate};
                    }
                }
            }
            // On a conflict the array is trimmed to the kept pairs and conflictHead is set, so the
            // map is built but the throw at the end still applies.
            if (conflictNode instanceof Object[]) {
                Object[] obj = (Object[]) conflictNode;
                this.conflictHead = (ConflictNode) obj[2];
                length = (Integer) obj[1];
                entries = Arrays.copyOf(entries, length * 2);
                conflictNode = obj[0];
            } else {
                length = size;
            }

            biMap = new ImmutableBiMap(conflictNode, entries, length);
        }

        ConflictNode conflictNode2 = conflictHead;
        if (conflictNode2 == null) {
            return biMap;
        }

        throw conflictNode2.toException();
    }
}
