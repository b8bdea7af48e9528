package app.core;

import android.util.Log;

/**
 * Stand-in for Firebase Remote Config's reader of its cached values: the active and default caches
 * hold nothing, so no value is found.
 */
public final class SettingsCache {
    public final Object values = null;
    public final Object defaults = null;

    /** The value of the key in the cache as a double, or null; nothing is cached here. */
    public static Double getDouble(Object cache, String key) {
        return null;
    }

    /** The cache's current container, handed to the value listeners; there is none. */
    public static Object snapshot(Object cache) {
        return null;
    }

    /** Tells the listeners that the key's value was read; none are registered. */
    public void updateValues(String key, Object container) {
    }

    public static void failOnMissing(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }
}
