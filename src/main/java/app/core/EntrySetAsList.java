/*
 * Immutable list over an ImmutableEntrySet's interleaved keys-and-values array; its size comes
 * from the set and each get wraps one pair in a new immutable entry.
 */
package app.core;

import java.util.AbstractMap;
import java.util.Map;

/** The list view of an ImmutableEntrySet: entry i is made from the keys and values array at 2i and 2i+1. */
public final class EntrySetAsList<K, V> extends ImmutableList<Map.Entry<K, V>> {
    public final ImmutableEntrySet<K, V> entrySet;

    public EntrySetAsList(ImmutableEntrySet<K, V> entrySet) {
        this.entrySet = entrySet;
    }

    @Override
    public final Map.Entry<K, V> get(int index) {
        // The index is checked against the entry count first, so index 1 of a 2-entry set is valid
        // and reads slots 2 and 3.
        Preconditions2.checkElementIndex(index, entrySet.size, "index");
        return new AbstractMap.SimpleImmutableEntry<>((K) entrySet.entries[2 * index], (V) entrySet.entries[2 * index + 1]);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return entrySet.size;
    }
}
