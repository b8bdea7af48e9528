/*
 * A stateless singleton that forwards straight to Throwable.addSuppressed, so errors such as
 * adding a throwable to itself propagate to the caller.
 */
package app.core;

/** Adds an exception to another's suppressed list. */
public final class SuppressionHandler {
    public static final SuppressionHandler INSTANCE = new SuppressionHandler();

    public void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
