/*
 * Turns an ExecutionException into a failed future that carries its cause, so callers see the
 * underlying error and not the wrapper.
 */
package app.core;

import java.util.concurrent.ExecutionException;

/** Extracts the cause from ExecutionException. */
public final class ExecutionUnwrapper implements ThrowingFunction {
    public static final ExecutionUnwrapper INSTANCE = new ExecutionUnwrapper();
    @Override
    public final CallbackFuture apply(Object input) {
        ExecutionException ee = (ExecutionException) input;
        Throwable cause = ee.getCause();
        // Falls back to the exception itself when getCause is null, so the future never fails with
        // null.
        return PendingFutures.immediateFailedFuture(cause != null ? cause : ee);
    }
}
