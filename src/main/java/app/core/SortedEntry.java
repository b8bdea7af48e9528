/*
 * A mutable map entry owned by a SmallSortedMap and ordered by its key. equals and hashCode follow
 * the Map.Entry contract, so the entry equals any entry with an equal key and value. compareTo
 * uses only the key, and setValue checks with the owner before writing.
 */
package app.core;

import java.util.Map;

public final class SortedEntry implements Map.Entry, Comparable {
    public SortedEntry(SmallSortedMap owner, Comparable key, Object value) {
        this.value = value;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final int compareTo(Object other) {
        // The argument must be a SortedEntry and this key must be non-null, or this throws
        // ClassCastException or NullPointerException.
        Comparable comparable = ((SortedEntry) other).key;
        return key.compareTo(comparable);
    }

    @Override
    public final boolean equals(Object other) {
        boolean keysEqual;
        if (other == this) {
            return true;
        }
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        Comparable comparable = key;
        Object otherKey = entry.getKey();
        // A null key or value matches only null on the other side.
        keysEqual = comparable == null ? otherKey == null : comparable.equals(otherKey);
        if (keysEqual && (value == null ? entry.getValue() == null : value.equals(entry.getValue()))) {
            return true;
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        int keyHash;
        int valueHash = 0;
        Comparable comparable = this.key;
        keyHash = comparable == null ? 0 : comparable.hashCode();
        Object current = this.value;
        if (current != null) {
            valueHash = current.hashCode();
        }
        // This is the XOR of the key and value hashes, with 0 used for null. For example, key hash
        // 5 and value hash 3 give 6.
        return keyHash ^ valueHash;
    }

    @Override
    public final Object setValue(Object newValue) {
        // The owner check runs before the old value is read or replaced.
        SmallSortedMap.assertMutable(owner);
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        return StringUtil.concat(String.valueOf(this.key), "=", String.valueOf(this.value));
    }

    public final SmallSortedMap owner;
    public final Comparable key;
    public Object value;
}
