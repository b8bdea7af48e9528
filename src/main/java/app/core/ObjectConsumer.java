/*
 * Declares a one-method callback that receives a single value of any type and returns nothing.
 */
package app.core;

/** Accepts one object. */
public interface ObjectConsumer {
    void accept(Object value);
}
