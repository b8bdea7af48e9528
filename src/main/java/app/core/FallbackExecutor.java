/*
 * Runs each command on the delegate executor. If the delegate throws RejectedExecutionException,
 * the exception goes to the error handler instead of the caller. Any other exception still
 * propagates.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class FallbackExecutor implements Executor {

    public final Executor delegate;

    public final ErrorHandler errorHandler;

    public FallbackExecutor(Executor delegate, ErrorHandler errorHandler) {
        this.delegate = delegate;
        this.errorHandler = errorHandler;
    }

    @Override public final void execute(Runnable command) {
        try {
            delegate.execute(command);
        } catch (RejectedExecutionException exception) {
            errorHandler.handle(exception);
        }
    }
}
