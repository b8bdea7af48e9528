/*
 * A cache over an access-ordered LinkedHashMap; each put evicts at most one entry once the size
 * exceeds maxSize.
 */
package app.core;

import java.util.Iterator;
import java.util.LinkedHashMap;

/** Keeps up to maxSize values by int key; past that, the least recently used one is dropped. */
public final class LruCache<T> {
    public final int maxSize;
    /**
     * The constructor argument true orders the map by access, so get moves a key to the end and
     * the first key the iterator returns is the least recently used.
     */
    public final LinkedHashMap<Integer, T> map = new LinkedHashMap<>(0, 0.75f, true);

    public LruCache(int maxSize) {
        this.maxSize = maxSize;
    }

    public final T get(int key) {
        return this.map.get(key);
    }

    public final void put(int key, T value) {
        this.map.put(key, value);
        if (this.map.size() > this.maxSize) {
            // One removal per put is enough because each put adds at most one key. With maxSize 2,
            // after put(1), put(2), get(1) and put(3), key 2 is the one dropped.
            Iterator<Integer> eldest = this.map.keySet().iterator();
            eldest.next();
            eldest.remove();
        }
    }

    public final void clear() {
        this.map.clear();
    }
}
