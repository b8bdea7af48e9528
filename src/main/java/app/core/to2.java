/*
 * Single-method consumer of untyped events, usable as a lambda target.
 */
package app.core;

/** Receives events one at a time. */
public interface to2 {
    void accept(Object event);
}
