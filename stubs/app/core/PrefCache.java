/*
 * put ignores both its arguments, so these maps fill only through direct access.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Firebase config value lookup: the fetched values first, then the defaults.
 */
public final class PrefCache {
    public final Map<String, Object> primary = new HashMap<>();
    public final Map<String, Object> secondary = new HashMap<>();

    public static Object get(Map<String, Object> values, String key) {
        return values.get(key);
    }

    public static Map<String, Object> copyOf(Map<String, Object> values) {
        return new HashMap<>(values);
    }

    public void put(String key, Map<String, Object> snapshot) {
    }

    public static void throwTypeMismatch(String key, String type) {
        throw new IllegalArgumentException("No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }
}
