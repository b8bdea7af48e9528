/*
 * Produces a value of type T from its single no-argument invoke method.
 */
package app.core;

/** Makes a new value, such as the array the latest values of several flows are put in. */
public interface ArrayFactory<T> {
    T invoke();
}
