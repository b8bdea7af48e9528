package app.core;

/**
 * Supplies objects of a type.
 *
 * @param <T> the type of the supplied object.
 */
public interface Supplier<T> {
    T get();
}
