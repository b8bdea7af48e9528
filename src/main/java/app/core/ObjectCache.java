/*
 * Shared string-keyed object store in which getOrPut keeps the first value stored for a key and
 * returns it to later callers. The map lock covers only the lookup and insert, so the close step
 * runs outside it.
 */
package app.core;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class ObjectCache {
    public final Map<String, Object> cache = new HashMap<>();
    public volatile boolean closeOnPut = false;

    public <T> T getOrPut(String key, T value) {
        Object result;
        synchronized (cache) {
            result = cache.get(key);
            if (result == null) cache.put(key, value);
        }
        // A later caller's own value is dropped in favour of the stored one, so callers share the
        // first non-null instance put under a key.
        if (result != null) value = (T) result;
        if (closeOnPut && value instanceof Closeable) {
            try {
                ((Closeable) value).close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return value;
    }

    public void onCleared() {}
}
