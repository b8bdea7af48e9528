/*
 * Single-method callback that takes one value of type T and returns nothing.
 */
package app.core;

public interface Callback5<T> {
    void accept(T t);
}
