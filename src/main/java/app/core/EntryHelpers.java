/*
 * Static helpers that check key and provider for null through Preconditions2, naming each by the
 * given name, and only then put mapKey and mapValue into the map.
 */
package app.core;

import java.util.Map;

/** Puts a provider into a provider map after checking that neither key nor provider is null. */
public final class EntryHelpers {
    private EntryHelpers() {
    }

    public static void checkAndPut(Object key, String keyName, Object provider, String providerName, Map map,
            Object mapKey, Object mapValue) {
        // The checks run before the put, so a failed check leaves the map unchanged; the checked
        // objects need not be the ones stored.
        Preconditions2.checkNotNull(key, keyName);
        Preconditions2.checkNotNull(provider, providerName);
        map.put(mapKey, mapValue);
    }

    public static void checkAndPutTask(Object key, String keyName, Object provider, String providerName, Map map,
            Object mapKey, Object mapValue) {
        // Same behaviour under a second name.
        checkAndPut(key, keyName, provider, providerName, map, mapKey, mapValue);
    }
}
