/*
 * Stores long values under string keys: reads one by key, or writes a StringLongPair.
 */
package app.core;

/**
 * Reads and writes long values stored under a key.
 */
public interface PreferenceRepository {
    Long getLongValue(String key);

    void setLongValue(StringLongPair pair);
}
