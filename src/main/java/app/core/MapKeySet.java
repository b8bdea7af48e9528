/*
 * A Set view over a Map's keys that stores no keys of its own. contains, size and isEmpty ask the
 * map directly, and iteration uses the map's keySet iterator, so the view always shows the map's
 * current keys.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public class MapKeySet<K, V> extends AbstractSet<K> {
    public final Map<K, V> map;

    public MapKeySet(Map<K, V> map) {
        if (map != null) {
            this.map = map;
            return;
        }
        // A null map is rejected at once with a NullPointerException.
        throw null;
    }

    @Override
    public final boolean contains(@CheckForNull Object key) {
        return this.map.containsKey(key);
    }

    @Override
    public final boolean isEmpty() {
        Map map = this.map;
        return map.isEmpty();
    }

    @Override
    public final int size() {
        Map map = this.map;
        return map.size();
    }

    @Override
    public Iterator<K> iterator() {
        return this.map.keySet().iterator();
    }
}
