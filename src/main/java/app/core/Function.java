/*
 * Single-argument transform: apply maps an F input to a T result.
 */
package app.core;

/** A function from F to T. */
public interface Function<F, T> {
    T apply(F input);
}
