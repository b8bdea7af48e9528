// Stand-in for a Firebase Installations internal: the stored installation entry as a value: its id,
// registration state, auth token and when the token was made and how long it lasts (seconds).
package app.core;

public final class CacheEntry3 implements CacheRecord {
    /** The installation id. */
    public final String value;
    public final RecordState.Status type;
    /** The auth token. */
    public final String key;
    /** When the token was made. */
    public final long timestamp;
    /** How long the token lasts. */
    public final long maxAge;

    public CacheEntry3(String value, RecordState.Status type, String key, long timestamp, long maxAge) {
        this.value = value;
        this.type = type;
        this.key = key;
        this.timestamp = timestamp;
        this.maxAge = maxAge;
    }

    public boolean isValid() {
        return type == RecordState.Status.REGISTERED;
    }

    public boolean isStale() {
        return type == RecordState.Status.NOT_GENERATED;
    }
}
