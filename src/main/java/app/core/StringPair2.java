package app.core;

/**
 * Immutable string pair. No null checks are made on either field.
 */
public class StringPair2 {
    public final String key;
    public final String value;

    /**
     * Creates a key/value pair.
     *
     * @param key key
     * @param value value
     */
    public StringPair2(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
