/*
 * Turns an ExecutionException into an already-failed future holding its cause, so callers see the
 * underlying error rather than the wrapper. Any other input fails the cast.
 */
package app.core;

import java.util.concurrent.ExecutionException;

public final class ExecutionFailureMapper implements ThrowingFunction {
    public static final ExecutionFailureMapper INSTANCE = new ExecutionFailureMapper();

    @Override
    public final CallbackFuture apply(Object obj) {
        return PendingFutures.immediateFailedFuture(((ExecutionException) obj).getCause());
    }
}
