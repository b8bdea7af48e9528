/*
 * Map view over part or all of a multimap's key-to-collection storage: reads, size, equality and
 * hashing go to backingMap, while values handed out are wrapped through
 * multimap.createEntryCollection with their key. Removals copy the collection out, subtract its
 * size from multimap.size and empty the original, and the key set is cached on the multimap.
 */
package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public class WrappedAsMap extends CachedMap {
    public final MapBasedMultimap multimap;
    public final transient Map backingMap;

    public WrappedAsMap(MapBasedMultimap multimap, Map backingMap) {
        this.multimap = multimap;
        this.backingMap = backingMap;
    }

    @Override public final void clear() {
        // When this view covers the whole multimap its own clear is used; otherwise entries go one
        // by one through the iterator so keys outside this view stay.
        if (this.backingMap == this.multimap.map) {
            this.multimap.clear();
            return;
        }
        MultimapValuesIterator i = new MultimapValuesIterator(this);
        while (i.hasNext()) {
            i.next();
            i.remove();
        }
    }

    @Override public final boolean containsKey(@CheckForNull Object key) {
        boolean z = false;
        // throw null raises a NullPointerException when backingMap is missing.
        if (this.backingMap == null) {
            throw null;
        }
        try {
            if (this.backingMap.containsKey(key)) {
                z = true;
            }
            return z;
        } catch (ClassCastException e) {
            return false;
        } catch (NullPointerException e2) {
            return false;
        }
    }

    public final Map.Entry wrapEntry(Map.Entry entry) {
        Object key = entry.getKey();
        return new WrappedEntry(key, this.multimap.createEntryCollection(key, (Collection) entry.getValue()));
    }

    @Override public final boolean equals(@CheckForNull Object object) {
        return this == object || this.backingMap.equals(object);
    }

    @Override @CheckForNull
    public final Object get(@CheckForNull Object key) {
        if (this.backingMap == null) {
            throw null;
        }
        Object value = null;
        try {
            value = this.backingMap.get(key);
        } catch (ClassCastException e) {
        } catch (NullPointerException e2) {
        }
        Collection collection = (Collection) value;
        if (collection == null) {
            return null;
        }
        return this.multimap.createEntryCollection(key, collection);
    }

    @Override public final int hashCode() {
        return this.backingMap.hashCode();
    }

    @Override public Set keySet() {
        AbstractMultimap abstractMultimap = this.multimap;
        Set set = abstractMultimap.keySet;
        if (set != null) {
            return set;
        }
        Set createKeySet = abstractMultimap.createKeySet();
        abstractMultimap.keySet = createKeySet;
        return createKeySet;
    }

    @Override @CheckForNull
    public final Object remove(@CheckForNull Object key) {
        Collection collection = (Collection) this.backingMap.remove(key);
        if (collection == null) {
            return null;
        }
        Collection createCollection = this.multimap.createCollection();
        createCollection.addAll(collection);
        // Example: a key holding [a, b] with multimap.size 5 returns a new collection [a, b] and
        // leaves size 3; the size is taken before clear empties the original.
        this.multimap.size -= collection.size();
        collection.clear();
        return createCollection;
    }

    @Override public final int size() {
        return this.backingMap.size();
    }

    @Override public final String toString() {
        return this.backingMap.toString();
    }
}
