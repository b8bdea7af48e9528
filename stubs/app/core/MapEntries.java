// Stand-in for the Mobile Ads SDK's component graph map helper: checks a key and its provider, then puts them in the map being built.
package app.core;

import java.util.Map;

public final class MapEntries {
    private MapEntries() {
    }

    /** Throws NullPointerException naming the label when key or provider is null; else map.put(entryKey, entryValue). */
    public static void putChecked(Object key, String keyLabel, Object provider, String providerLabel,
            Map map, Object entryKey, Object entryValue) {
        if (key == null) {
            throw new NullPointerException(keyLabel);
        }
        if (provider == null) {
            throw new NullPointerException(providerLabel);
        }
        map.put(entryKey, entryValue);
    }

    public static void putNamedEntry(Object key, String keyLabel, Object provider, String providerLabel,
            Map map, Object entryKey, Object entryValue) {
        putChecked(key, keyLabel, provider, providerLabel, map, entryKey, entryValue);
    }

    public static void putStageEntry(Object key, String keyLabel, Object provider, String providerLabel,
            Map map, Object entryKey, Object entryValue) {
        putChecked(key, keyLabel, provider, providerLabel, map, entryKey, entryValue);
    }

    public static void putEnumChecked(Object key, String keyLabel, Object provider, String providerLabel,
            Map map, Object entryKey, Object entryValue) {
        putChecked(key, keyLabel, provider, providerLabel, map, entryKey, entryValue);
    }

    public static void checkAndPut(Object key, String keyLabel, Object provider, String providerLabel,
            Map map, Object entryKey, Object entryValue) {
        putChecked(key, keyLabel, provider, providerLabel, map, entryKey, entryValue);
    }
}
