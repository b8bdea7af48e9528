/*
 * A key-set view of a MapBasedMultimap, backed by its key-to-collection map, that lowers the
 * multimap's size counter when keys are removed.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public class MultimapKeySet extends MapKeySet {

    public MultimapKeySet(MapBasedMultimap multimap, Map map) {
        super(map);
        owner = multimap;
    }

    @Override
    public final void clear() {
        // Clears key by key through the iterator's remove rather than map.clear, so each removal
        // takes the same path as removing a key while iterating.
        Iterator i = iterator();
        while (i.hasNext()) {
            i.next();
            i.remove();
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return map.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(@CheckForNull Object object) {
        return this == object || map.keySet().equals(object);
    }

    @Override
    public final int hashCode() {
        return map.keySet().hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new MapEntryIterator(this, map.entrySet().iterator());
    }

    @Override
    public final boolean remove(@CheckForNull Object object) {
        // Detaches the key's collection, empties it and subtracts its element count from
        // owner.size. For example, a key with 3 values in a multimap of size 10 leaves size 7 and
        // returns true. An absent key, or one mapped to an empty collection, returns false.
        int count = 0;
        Collection<?> collection = (Collection<?>) map.remove(object);
        if (collection != null) {
            count = collection.size();
            collection.clear();
            owner.size -= count;
        }
        return count > 0;
    }

    public final MapBasedMultimap owner;
}
