/*
 * Holds one untyped value, fixed when the object is constructed.
 */
package app.core;

/** What a Transformer5 transforms. */
public final class TransformInput {
    public final Object value;

    public TransformInput(Object value) {
        this.value = value;
    }
}
