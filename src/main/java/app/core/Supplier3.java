/*
 * A single-method source of an untyped object, usable as a lambda.
 */
package app.core;

/**
 * Supplies a value.
 */
public interface Supplier3 {
    Object get();
}
