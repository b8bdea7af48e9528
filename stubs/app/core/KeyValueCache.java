// Stand-in for a Firebase Crashlytics internal: the custom keys of a crash report, at most
// maxEntries of them, each value cut to maxEntryLength characters.
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class KeyValueCache {
    public final int maxEntries;
    public final int maxEntryLength;
    public final Map<String, String> keys = new HashMap<>();

    public KeyValueCache(int maxEntries, int maxEntryLength) {
        this.maxEntries = maxEntries;
        this.maxEntryLength = maxEntryLength;
    }

    public synchronized Map<String, String> snapshot() {
        return Collections.unmodifiableMap(new HashMap<>(keys));
    }

    /** Sets a key; answers whether the keys changed. A new key beyond the limit is dropped. */
    public synchronized boolean put(String key, String value) {
        String cleanKey = sanitize(key);
        if (keys.size() >= maxEntries && !keys.containsKey(cleanKey)) {
            return false;
        }
        String cleanValue = value == null ? "" : sanitize(value);
        if (cleanValue.equals(keys.get(cleanKey))) {
            return false;
        }
        keys.put(cleanKey, cleanValue);
        return true;
    }

    private String sanitize(String text) {
        text = text.trim();
        return text.length() > maxEntryLength ? text.substring(0, maxEntryLength) : text;
    }
}
