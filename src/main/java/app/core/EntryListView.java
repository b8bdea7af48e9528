/*
 * Read-only list over an EntrySetView2 that keeps keys and values interleaved in one array; each
 * get builds a new immutable entry from one key-value pair.
 */
package app.core;

import java.util.AbstractMap;

/** The entries of a map's entry set as a list, read off the map's alternating keys and values. */
public final class EntryListView extends PipelineList {
    public final EntrySetView2 entrySet;

    public EntryListView(EntrySetView2 entrySet) {
        this.entrySet = entrySet;
    }

    @Override
    public Object get(int index) {
        // The bound is the entry count, so index 2 of a 3-entry set is valid and reads array slots
        // 4 and 5.
        if (index < 0 || index >= entrySet.length) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + entrySet.length);
        }
        Object key = entrySet.entries[2 * index];
        Object value = entrySet.entries[2 * index + 1];
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public int size() {
        return entrySet.length;
    }

    @Override
    public boolean isPartialView() {
        // Reports itself as a partial view because it reads the storage of another collection.
        return true;
    }
}
