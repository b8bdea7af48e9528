/*
 * Keeps one shared instance wrapping an LruCache2 of Composition values keyed by string, created
 * with 20.
 */
package app.core;

public class AdCache {
    public static final AdCache INSTANCE = new AdCache();
    public final LruCache2<String, Composition> cache;
    public AdCache() {
        cache = new LruCache2<>(20);
    }

    public void put(String key, Composition value) {
        cache.put(key, value);
    }
}
