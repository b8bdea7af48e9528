/*
 * Generic supplier interface whose single method returns a value of type T.
 */
package app.core;

public interface Provider6<T> {
    T get();
}
