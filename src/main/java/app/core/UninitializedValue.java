/*
 * Singleton marker compared by identity; the private constructor keeps VALUE unique.
 */
package app.core;

/** Marks a lazy value that has not been computed yet. */
public final class UninitializedValue {
    public static final UninitializedValue VALUE = new UninitializedValue();

    private UninitializedValue() {
    }
}
