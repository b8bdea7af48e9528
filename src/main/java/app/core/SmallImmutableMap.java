/*
 * Read-only map that stores keys and values interleaved in one array, with an optional
 * open-addressing table of array indexes. A one-entry map is searched by direct comparison. Larger
 * maps probe the table, whose slots are bytes, shorts or ints.
 */
package app.core;

import javax.annotation.CheckForNull;

public final class SmallImmutableMap extends ImmutableMap {

    /**
     * Shared empty map with no table, no entries and size 0, so get on it returns null for every
     * key.
     */
    public static final ImmutableMap EMPTY = new SmallImmutableMap(null, new Object[0], 0);

    @CheckForNull
    public final transient Object table;
    /**
     * A key sits at an even index 2k and its value at 2k+1.
     */
    public final transient Object[] alternatingKeysAndValues;
    public final transient int entryCount;

    @Override
    public final int size() {
        return this.entryCount;
    }

    public SmallImmutableMap(@CheckForNull Object table, Object[] alternatingKeysAndValues, int entryCount) {
        this.table = table;
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.entryCount = entryCount;
    }


    @CheckForNull
    @Override
    public final Object get(@CheckForNull Object key) {
        Object table = this.table;
        Object[] alternatingKeysAndValues = this.alternatingKeysAndValues;
        int entryCount = this.entryCount;
        if (key != null) {
            // A one-entry map skips hashing and compares against the first key directly.
            if (entryCount == 1) {
                Object entryKey = alternatingKeysAndValues[0];
                entryKey.getClass(); // nullness hack
                if (entryKey.equals(key)) {
                    Object entryValue = alternatingKeysAndValues[1];
                    entryValue.getClass();
                    return entryValue;
                }
            } else if (table != null) {

                int i;
                int i2;
                int mask;
                int hashCode;

                if (table instanceof byte[]) {
                    byte[] bytes = (byte[]) table;
                    mask = bytes.length - 1;
                    hashCode = Preconditions2.spread(key.hashCode());
                    int i3 = hashCode;
                    while (true) {
                        // Masking wraps the probe back to the start; for example, with 8 slots a
                        // probe at 7 moves to 8 & 7 = 0. The loop ends only on a match or an empty
                        // slot, so the table must keep at least one empty slot.
                        i3 &= mask;
                        // Byte slots are read unsigned, so indexes 0 to 254 are usable and 255
                        // marks an empty slot. Short slots are read as char the same way, with
                        // 65535 as the empty marker. Int slots use -1.
                        i = bytes[i3] & 0xFF;
                        if (i == 255) {
                            break;
                        } else if (key.equals(alternatingKeysAndValues[i])) {
                            // Slots hold key indexes, so i ^ 1 turns an even key index into its
                            // value's index; for example, 4 becomes 5.
                            return alternatingKeysAndValues[i ^ 1];
                        } else {
                            i3++;
                        }
                    }
                    return null;
                } else if (table instanceof short[]) {
                    short[] sArr = (short[]) table;
                    mask = sArr.length - 1;
                    hashCode = Preconditions2.spread(key.hashCode());
                    int i4 = hashCode;
                    while (true) {
                        i4 &= mask;
                        char c = (char) sArr[i4];
                        if (c == 65535) {
                            break;
                        } else if (key.equals(alternatingKeysAndValues[c])) {
                            return alternatingKeysAndValues[c ^ 1];
                        } else {
                            i4++;
                        }
                    }
                    return null;
                } else {
                    int[] iArr = (int[]) table;
                    mask = iArr.length - 1;
                    hashCode = Preconditions2.spread(key.hashCode());
                    i2 = hashCode;
                    while (true) {
                        i2 &= mask;
                        i = iArr[i2];
                        if (i == -1) {
                            break;
                        } else if (key.equals(alternatingKeysAndValues[i])) {
                            return alternatingKeysAndValues[i ^ 1];
                        } else {
                            i2++;
                        }
                    }
                    return null;
                }
            }
        }
        return null;
    }
}
