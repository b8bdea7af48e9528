/*
 * Live view of a map's values. Reads, size and clear go straight to the map. Iteration wraps the
 * map's entry iterator. The three removal methods first try the iterator-based versions inherited
 * from AbstractCollection. If those throw UnsupportedOperationException, they fall back to
 * removing entries through map keys.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class MapValuesCollection<K, V> extends AbstractCollection<V> {
    public final Map<K, V> map;

    public MapValuesCollection(Map<K, V> map) {
        this.map = map;
    }

    public final boolean contains(@CheckForNull Object obj) {
        return this.map.containsValue(obj);
    }

    public final boolean remove(@CheckForNull Object obj) {
        try {
            return super.remove(obj);
        } catch (UnsupportedOperationException e) {
            // The fallback removes only the first entry with a matching value. With {a=1, b=1},
            // remove(1) leaves one entry.
            for (Map.Entry<K, V> entry : this.map.entrySet()) {
                if (Preconditions2.equal(obj, entry.getValue())) {
                    this.map.remove(entry.getKey());
                    return true;
                }
            }
            return false;
        }
    }

    public final boolean removeAll(Collection<?> collection) {
        try {
            // A null collection fails with NullPointerException before any change is made.
            if (collection == null) {
                throw null;
            }
            return super.removeAll(collection);
        } catch (UnsupportedOperationException e) {
            // Matching keys are gathered first and then removed through keySet, so the entry set
            // is not changed while it is being walked. With {a=1, b=2, c=1}, removeAll([1]) leaves
            // {b=2}.
            HashSet<K> keys = new HashSet<>();
            for (Map.Entry<K, V> entry : this.map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    keys.add(entry.getKey());
                }
            }
            return this.map.keySet().removeAll(keys);
        }
    }

    public final boolean retainAll(Collection<?> collection) {
        try {
            if (collection == null) {
                throw null;
            }
            return super.retainAll(collection);
        } catch (UnsupportedOperationException e) {
            // This keeps keys whose value is in the collection and drops the rest. With {a=1,
            // b=2}, retainAll([2]) leaves {b=2} and returns true.
            HashSet<K> keys = new HashSet<>();
            for (Map.Entry<K, V> entry : this.map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    keys.add(entry.getKey());
                }
            }
            return this.map.keySet().retainAll(keys);
        }
    }

    public final void clear() {
        this.map.clear();
    }

    public final Iterator<V> iterator() {
        return new MapValuesIterator(this.map.entrySet().iterator());
    }

    public final int size() {
        return this.map.size();
    }

    public final boolean isEmpty() {
        return this.map.isEmpty();
    }
}
