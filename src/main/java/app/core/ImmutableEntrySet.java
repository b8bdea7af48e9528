/*
 * Entry-set view over an ImmutableMap's entries array, reporting the stored count as its size.
 * Iteration, list iteration and array copying all go through the list view that createAsList
 * builds from this set. Membership is decided by looking the entry's key up in the backing map
 * rather than scanning the array.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class ImmutableEntrySet<K, V> extends ImmutableSet<Map.Entry<K, V>> {
    public final transient Object[] entries;
    public final transient ImmutableMap map;
    public final transient int size;

    public ImmutableEntrySet(ImmutableMap map, Object[] entries, int size) {
        this.map = map;
        this.entries = entries;
        this.size = size;
    }

    @Override
    public final ImmutableList<Map.Entry<K, V>> createAsList() {
        return new EntrySetAsList<>(this);
    }

    @Override
    public final boolean contains(@CheckForNull Object object) {
        // Anything that is not a Map.Entry is never a member.
        if (!(object instanceof Map.Entry)) {
            return false;
        }

        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) object;
        Object key = entry.getKey();
        Object value = entry.getValue();

        // Check if the value is non-null and matches the one in the backing map
        return value != null && value.equals(map.get(key));
    }

    @Override
    public final Iterator iterator() {
        // Both iterators start at index 0 of the list view, so the set iterates in the order of
        // that list.
        return asList().listIterator(0);
    }

    @Override
    public final UnmodifiableListIterator listIterator() {
        return asList().listIterator(0);
    }

    @Override
    public final int copyIntoArray(Object[] dst, int offset) {
        return asList().copyIntoArray(dst, offset);
    }

    @Override
    public final boolean isPartialView() {
        throw null;
    }

    @Override
    public final int size() {
        return size;
    }
}
