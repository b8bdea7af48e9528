/*
 * Recovers a failed future by ignoring the throwable and returning an immediately completed null
 * result.
 */
package app.core;

public final class EmptyResultMapper implements ThrowingFunction {
    public static final EmptyResultMapper INSTANCE = new EmptyResultMapper();

    @Override
    public final CallbackFuture apply(Object obj) {
        Throwable th = (Throwable) obj;
        return Preconditions2.immediateFuture(null);
    }
}
