/*
 * Holds no state, and its private constructor means no instance is ever made.
 */
package app.core;

/** The marker argument message builders take when the builder is created through its message. */
public final class BuilderAccessor {
    private BuilderAccessor() {
    }
}
