/*
 * Pairs a Comparable key with a mutable value and keeps a link to its owning SortedArrayMap, so
 * that writes through setValue can be refused by that map. Entries sort by key alone, while
 * equality and hashing follow the Map.Entry rules over key and value.
 */
package app.core;

import java.util.Map;
import java.util.Objects;

/** An entry of a sorted array map: its key, its value, ordered by key. */
public final class ArrayMapSortedEntry implements Map.Entry<Object, Object>, Comparable<ArrayMapSortedEntry> {
    public final SortedArrayMap map;
    public final Comparable key;
    public Object value;

    public ArrayMapSortedEntry(SortedArrayMap map, Comparable key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    /**
     * map.checkMutable runs before the value changes, so when it throws, the entry keeps its old
     * value.
     */
    @Override
    public Object setValue(Object newValue) {
        map.checkMutable();
        Object old = value;
        value = newValue;
        return old;
    }

    /**
     * Compares keys only, so two entries with the same key but different values compare as 0 while
     * equals reports them different; a null key throws NullPointerException here.
     */
    @SuppressWarnings("unchecked")
    @Override
    public int compareTo(ArrayMapSortedEntry other) {
        return key.compareTo(other.key);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Map.Entry can be equal to this one, not only entries of the same map, as the
        // Map.Entry contract requires.
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<?, ?> other = (Map.Entry<?, ?>) o;
        return Objects.equals(key, other.getKey()) && Objects.equals(value, other.getValue());
    }

    @Override
    public int hashCode() {
        // Key hash XOR value hash, with 0 for null, matching what other Map.Entry implementations
        // compute for equal entries.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
