/*
 * An abstract holder whose string form is the toString of its value, so a null value makes
 * toString throw NullPointerException.
 */
package app.core;

public abstract class ValueHolder8 {
    public abstract Object getValue();

    @Override
    public final String toString() {
        return getValue().toString();
    }
}
