/*
 * Wraps one transformed value of any type in an immutable holder.
 */
package app.core;

/** What a Transformer6 turns its input into: the transformed value. */
public class Output6 {
    public final Object value;

    public Output6(Object value) {
        this.value = value;
    }
}
