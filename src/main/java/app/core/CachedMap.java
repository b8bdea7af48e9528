/*
 * Abstract map that builds its entry-set and values objects on first request, then returns the
 * same cached objects on later calls.
 */
package app.core;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class CachedMap<K, V> extends AbstractMap<K, V> {
    @CheckForNull
    public transient Set<Map.Entry<K, V>> entries;
    @CheckForNull
    public transient Collection<V> valueCollection;

    /**
     * The first call requires this map to be a WrappedAsMap, because the entry set is built from
     * that cast; later calls return the cached set without casting.
     */
    @Override // java.util.AbstractMap
    public final Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> set = this.entries;
        if (set != null) {
            return set;
        }
        WrappedAsMap wrappedMap = (WrappedAsMap) this;
        EntrySetView entrySetView = new EntrySetView(wrappedMap);
        this.entries = entrySetView;
        return entrySetView;
    }

    /**
     * Built once over this map and kept in valueCollection for every later call.
     */
    @Override // java.util.AbstractMap
    public final Collection<V> values() {
        Collection<V> collection = this.valueCollection;
        if (collection != null) {
            return collection;
        }
        MapValuesCollection mapValuesCollection = new MapValuesCollection(this);
        this.valueCollection = mapValuesCollection;
        return mapValuesCollection;
    }
}
