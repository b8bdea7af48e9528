/*
 * Turns an ExecutionException into an already failed future that carries the exception's cause,
 * unwrapping one level. One shared INSTANCE is created in the static block.
 */
package app.core;

import java.util.concurrent.ExecutionException;

public final class ExceptionMapper implements ThrowingFunction {
    public static final ExceptionMapper INSTANCE;

    @Override
    public final CallbackFuture apply(Object obj) {
        ExecutionException executionException = (ExecutionException) obj;
        Throwable cause = executionException.getCause();
        // With no cause, the ExecutionException itself becomes the failure, so the future never
        // fails with null.
        if (cause == null) {
            cause = executionException;
        }
        return PendingFutures.immediateFailedFuture(cause);
    }

    static {
        INSTANCE = new ExceptionMapper();
    }
}
