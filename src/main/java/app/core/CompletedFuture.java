/*
 * Exposes one shared future built by Preconditions2.immediateFuture; the private constructor
 * blocks instances.
 */
package app.core;

/** Futures that are done from the start. */
public final class CompletedFuture {
    /** A future done with a null result. */
    public static final CallbackFuture NULL_RESULT = Preconditions2.immediateFuture(null);

    private CompletedFuture() {
    }
}
