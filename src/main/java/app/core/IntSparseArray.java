/*
 * Maps int keys to values using two parallel arrays kept sorted by key, so lookups are binary
 * searches. A removed entry keeps its key but holds the DELETED sentinel, and the garbage flag
 * marks that compaction is due. gc squeezes those slots out, and keyAt, valueAt and size run it
 * first so their indexes count only live entries. put appends directly when keys arrive in
 * ascending order and otherwise hands off to insert, which shifts entries to keep the order.
 */
package app.core;

public class IntSparseArray<E> implements Cloneable {
    /**
     * Sentinel for a removed slot. Its key stays put, so the key array remains sorted for
     * searching.
     */
    public static final Object DELETED = new Object();
    public boolean garbage = false;
    public int[] keys;
    /**
     * Number of used slots, which includes DELETED ones until gc runs.
     */
    public int size;
    public Object[] values;

    public IntSparseArray() {
        int initialCapacity = ArrayUtils2.idealIntArraySize(10);
        this.keys = new int[initialCapacity];
        this.values = new Object[initialCapacity];
    }

    @Override
    public IntSparseArray<E> clone() {
        IntSparseArray<E> clone = null;
        try {
            clone = (IntSparseArray<E>) super.clone();
            // The arrays are cloned so structural changes to the copy don't reach this map. The
            // stored values themselves are shared, not copied.
            clone.keys = (int[]) this.keys.clone();
            clone.values = (Object[]) this.values.clone();
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public int keyAt(int index) {
        if (this.garbage) {
            gc();
        }
        return this.keys[index];
    }

    public E get(int key) {
        return getOrDefault(key, null);
    }

    public E getOrDefault(int key, E valueIfKeyNotFound) {
        int index = ArrayUtils2.binarySearchInts(this.keys, this.size, key);
        // No gc is needed here. DELETED slots keep their sorted keys, so the search still works,
        // and a sentinel hit is reported as absent.
        if (index < 0 || this.values[index] == DELETED) {
            return valueIfKeyNotFound;
        }
        return (E) this.values[index];
    }

    public E valueAt(int index) {
        if (this.garbage) {
            gc();
        }
        return (E) this.values[index];
    }

    public void put(int key, E value) {
        // Fast path for an empty map or a key above the current largest one: append without a
        // search.
        if (this.size == 0 || key > this.keys[this.size - 1]) {
            // Compacts only when full. Appending stays valid afterwards because the key is still
            // larger than every live key.
            if (this.garbage && this.size >= this.keys.length) {
                gc();
            }
            int pos = this.size;
            // Growth copies both arrays into a new size chosen by idealIntArraySize.
            if (pos >= this.keys.length) {
                int n = ArrayUtils2.idealIntArraySize(pos + 1);
                int[] nkeys = new int[n];
                Object[] nvalues = new Object[n];
                System.arraycopy(this.keys, 0, nkeys, 0, this.keys.length);
                System.arraycopy(this.values, 0, nvalues, 0, this.values.length);
                this.keys = nkeys;
                this.values = nvalues;
            }
            this.keys[pos] = key;
            this.values[pos] = value;
            this.size = pos + 1;
            return;
        }
        insert(key, value);
    }

    public void insert(int key, E value) {
        int i = ArrayUtils2.binarySearchInts(this.keys, this.size, key);
        // An existing key has its value replaced, so each key has at most one entry.
        if (i >= 0) {
            this.values[i] = value;
            return;
        }
        // A negative result holds the insertion point as ~i. For example, keys [2, 5, 9] searched
        // for 7 give ~2, so index 2.
        int insertIndex = ~i;
        // A DELETED slot at the insertion point is reused. The new key sorts between that slot's
        // neighbours, so order is kept.
        if (insertIndex < this.size && this.values[insertIndex] == DELETED) {
            this.keys[insertIndex] = key;
            this.values[insertIndex] = value;
            return;
        }
        if (this.garbage && this.size >= this.keys.length) {
            gc();
            // gc moves entries, so the insertion point has to be searched again.
            insertIndex = ~ArrayUtils2.binarySearchInts(this.keys, this.size, key);
        }
        if (this.size >= this.keys.length) {
            int n = ArrayUtils2.idealIntArraySize(this.size + 1);
            int[] nkeys = new int[n];
            Object[] nvalues = new Object[n];
            System.arraycopy(this.keys, 0, nkeys, 0, this.keys.length);
            System.arraycopy(this.values, 0, nvalues, 0, this.values.length);
            this.keys = nkeys;
            this.values = nvalues;
        }
        // Shifts the tail right by one. In the example, 9 moves to index 3 and 7 lands at 2.
        if (this.size - insertIndex != 0) {
            System.arraycopy(this.keys, insertIndex, this.keys, insertIndex + 1, this.size - insertIndex);
            System.arraycopy(this.values, insertIndex, this.values, insertIndex + 1, this.size - insertIndex);
        }
        this.keys[insertIndex] = key;
        this.values[insertIndex] = value;
        this.size++;
    }

    public final void gc() {
        int n = this.size;
        int o = 0;
        int[] keys = this.keys;
        Object[] values = this.values;
        // Two-pointer pass: i reads every slot, o writes the next live one, and vacated value
        // slots are nulled so they no longer hold their objects.
        for (int i = 0; i < n; i++) {
            Object val = values[i];
            if (val != DELETED) {
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = val;
                    values[i] = null;
                }
                o++;
            }
        }
        this.garbage = false;
        this.size = o;
    }

    public int size() {
        if (this.garbage) {
            gc();
        }
        return this.size;
    }

    @Override
    public String toString() {
        int size = size();
        if (size <= 0) {
            return "{}";
        }
        // Initial capacity guesses about 28 characters per entry.
        StringBuilder buffer = new StringBuilder(this.size * 28);
        buffer.append('{');
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            buffer.append(keyAt(i));
            buffer.append('=');
            Object value = valueAt(i);
            // A map stored inside itself prints as a marker instead of recursing without end.
            if (value == this) {
                buffer.append("(this Map)");
            } else {
                buffer.append(value);
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}
