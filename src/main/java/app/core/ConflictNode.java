/*
 * Holds a key that was given twice with both of its values, and turns them into an
 * IllegalArgumentException naming both entries.
 */
package app.core;

/** A key given twice to a map builder, with both of its values; building the map then fails. */
public final class ConflictNode {
    public final Object key;
    public final Object value1;
    public final Object value2;

    public ConflictNode(Object key, Object value1, Object value2) {
        this.key = key;
        this.value1 = value1;
        this.value2 = value2;
    }

    public final IllegalArgumentException toException() {
        // For key "a" with values 1 and 2, the message reads "Multiple entries with same key: a=1
        // and a=2".
        return new IllegalArgumentException("Multiple entries with same key: " + key + "=" + value1 + " and " + key + "=" + value2);
    }
}
