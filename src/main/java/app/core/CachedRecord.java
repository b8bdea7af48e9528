/*
 * Immutable record of a timestamp, key, value and version; the constructor stores its type
 * argument in the version field.
 */
package app.core;

public final class CachedRecord {
    public final long timestamp;
    public final String key;
    public final String value;
    public final int version;

    public CachedRecord(long timestamp, String key, String value, int type) {
        this.timestamp = timestamp;
        this.key = key;
        this.value = value;
        this.version = type;
    }
}
