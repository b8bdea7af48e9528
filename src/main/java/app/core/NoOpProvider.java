/*
 * Stateless Defaults3 implementation with no members of its own; INSTANCE is the shared object.
 */
package app.core;

public final class NoOpProvider implements Defaults3 {

    public static final NoOpProvider INSTANCE = new NoOpProvider();
}
