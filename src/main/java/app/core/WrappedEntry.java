/*
 * Holds a key and value fixed at construction and returns them from getKey and getValue.
 */
package app.core;

/** A fixed key and value pair; it cannot be changed. */
public final class WrappedEntry extends BaseMapEntry {
    public final Object key;
    public final Object value;

    public WrappedEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
