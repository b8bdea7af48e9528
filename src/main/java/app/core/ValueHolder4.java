/*
 * Holds one mutable value of any type, with no behaviour.
 */
package app.core;

public final class ValueHolder4 {
    public Object value;
}
