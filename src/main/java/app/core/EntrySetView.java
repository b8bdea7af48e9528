/*
 * Presents the entries of a multimap's backing map as a set. contains asks the backing map's entry
 * set and turns a ClassCastException or NullPointerException into false, so an unsuitable argument
 * simply reports absence. remove first checks contains, then drops the entry's whole key from the
 * multimap and subtracts the number of cleared values from the multimap's size. Iteration is
 * delegated to MultimapValuesIterator.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class EntrySetView extends MapBackedSet {
    public final WrappedAsMap map;

    public EntrySetView(WrappedAsMap map) {
        this.map = map;
    }

    @Override
    public final boolean contains(@CheckForNull Object o) {
        Collection collection = this.map.backingMap.entrySet();
        if (collection == null) {
            throw null;
        }
        boolean contained = false;
        try {
            contained = collection.contains(o);
        } catch (ClassCastException | NullPointerException e) {
        }
        return contained;
    }

    @Override
    public final Iterator iterator() {
        return new MultimapValuesIterator(this.map);
    }

    @Override
    public final boolean remove(@CheckForNull Object o) {
        if (!contains(o)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        MapBasedMultimap multimap = this.map.multimap;
        Object key = entry.getKey();
        Map backingMap = multimap.map;
        Object removed = null;
        try {
            // A remove that throws is treated like an absent key: removed stays null and the size
            // is unchanged.
            removed = backingMap.remove(key);
        } catch (ClassCastException | NullPointerException e) {
        }
        // Drop every value stored under the key and keep the multimap's total size in step.
        Collection collection = (Collection) removed;
        if (collection != null) {
            int size = collection.size();
            collection.clear();
            multimap.size -= size;
        }
        return true;
    }
}
