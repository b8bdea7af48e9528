/*
 * Pairs a key with a default value, both fixed at construction; each subclass supplies getValue to
 * produce the current value.
 */
package app.core;

/**
 * A named setting with a default; subclasses read its current value.
 */
public abstract class NullableSupplier<T> {
    public final String key;
    public final T defaultValue;

    public NullableSupplier(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public abstract T getValue();
}
