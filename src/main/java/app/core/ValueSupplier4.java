/*
 * Single-method generic interface; implementers decide what get returns on each call.
 */
package app.core;

/**
 * Supplies a value of type T.
 */
public interface ValueSupplier4<T> {
    T get();
}
