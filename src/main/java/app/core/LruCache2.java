/*
 * Bounded cache over an access-ordered LinkedHashMap that counts each entry as 1, evicts least
 * recently used entries once the count exceeds maxSize, and tracks hit, miss, put, create and
 * eviction counters. All map access happens inside synchronized(this); trimming runs after put and
 * get release the lock and retakes it for each eviction. Null keys and values are rejected.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class LruCache2<K, V> {
    public int createCount;
    public int evictionCount;
    public int hitCount;
    public final LinkedHashMap<K, V> map;
    public int maxSize;
    public int missCount;
    public int putCount;
    public int size;

    public LruCache2(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.maxSize = maxSize;
        // Access order means get and put move an entry to the tail, so the head is always least
        // recently used.
        this.map = new LinkedHashMap<>(0, 0.75f, true);
    }

    public final V put(K key, V value) {
        V previous;
        if (key == null || value == null) {
            throw new NullPointerException("key == null || value == null");
        }
        synchronized (this) {
            this.putCount++;
            this.size++;
            previous = this.map.put(key, value);
            // Replacing an existing key leaves the count unchanged, so the increment is undone.
            if (previous != null) {
                this.size--;
            }
        }

        trimToSize(maxSize);
        return previous;
    }

    public void trimToSize(int maxSize) {
        K key;
        V value;
        while (true) {
            synchronized (this) {
                if (size < 0 || (map.isEmpty() && size != 0)) {
                    throw new IllegalStateException(getClass().getName() + ".sizeOf() is reporting inconsistent results!");
                }
                if (size <= maxSize || map.isEmpty()) {
                    return;
                }
                // The first entry in iteration order is the least recently accessed.
                Map.Entry<K, V> next = map.entrySet().iterator().next();
                key = next.getKey();
                value = next.getValue();
                map.remove(key);
                size = size - 1;
                evictionCount = evictionCount + 1;
            }
        }
    }

    public V create(K k) {
        // Returns null here, so a miss returns null and stores nothing; an override is called
        // outside the lock.
        return null;
    }

    public final V get(K key) {
        V value;
        if (key == null) {
            throw new NullPointerException("key == null");
        }
        synchronized (this) {
            value = this.map.get(key);
            if (value != null) {
                this.hitCount++;
                return value;
            }
            this.missCount++;
        }

        V create = create(key);
        if (create == null) {
            return null;
        }
        Object put = null;
        synchronized (this) {
            this.createCount++;
            V previous = this.map.put(key, create);
            if (previous != null) {
                // Another value was stored meanwhile; keep it.
                this.map.put(key, previous);
                put = previous;
            } else {
                this.size++;
            }
        }
        if (((Object) put) != null) {
            return (V) put;
        }
        trimToSize(maxSize);
        return create;
    }

    @Override
    public final synchronized String toString() {
        int i;
        int i2;
        i = this.hitCount;
        i2 = this.missCount + i;
        // Hit rate is an integer percentage of all lookups, 0 before any: 3 hits and 1 miss give
        // 75.
        return String.format(Locale.US, "LruCache[maxSize=%d,hits=%d,misses=%d,hitRate=%d%%]", Integer.valueOf(this.maxSize), Integer.valueOf(this.hitCount), Integer.valueOf(this.missCount), Integer.valueOf(i2 != 0 ? (i * 100) / i2 : 0));
    }
}
