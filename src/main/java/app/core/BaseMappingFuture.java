/*
 * Completes itself from an input future when run: a success is passed through, a failure of
 * another type is passed on, and a failure of exceptionType is turned into a result by recover and
 * handed to onResult. inputFuture is cleared before the input is read, so a second run returns at
 * once.
 */
package app.core;

import java.util.concurrent.ExecutionException;

/**
 * A future that takes its input's result, or, when the input fails with exceptionType, the
 * result {@link #recover} makes from the fallback. It runs once the input is done.
 */
public abstract class BaseMappingFuture extends SettableFuture implements Runnable {
    public CallbackFuture inputFuture;
    public Class exceptionType;
    public Object fallback;

    public BaseMappingFuture(CallbackFuture inputFuture, Class exceptionType, Object fallback) {
        this.inputFuture = inputFuture;
        this.exceptionType = exceptionType;
        this.fallback = fallback;
    }

    @Override
    public final void run() {
        CallbackFuture input = inputFuture;
        Class type = exceptionType;
        Object fallbackFunction = fallback;
        // A cancelled future, or one already run whose inputFuture is null, returns without
        // touching the input.
        if (input == null || type == null || fallbackFunction == null || isCancelled()) {
            return;
        }
        inputFuture = null;
        Object value = null;
        Throwable failure = null;
        try {
            value = input.get();
        } catch (ExecutionException e) {
            // The ExecutionException's cause is what gets matched against exceptionType; only a
            // wrapper without a cause is used as it is.
            failure = e.getCause() != null ? e.getCause() : e;
        } catch (Throwable e) {
            failure = e;
        }
        if (failure == null) {
            set(value);
            return;
        }
        // Example: with exceptionType IOException, a FileNotFoundException from the input is
        // recovered, while an IllegalStateException fails this future as well.
        if (!type.isInstance(failure)) {
            setException(failure);
            return;
        }
        try {
            onResult(recover(fallbackFunction, failure));
        } catch (Throwable t) {
            // An exception thrown by recover or onResult becomes this future's failure.
            setException(t);
        } finally {
            exceptionType = null;
            fallback = null;
        }
    }

    /** Makes the result from the fallback for the failure cause. */
    public abstract Object recover(Object fallback, Throwable cause) throws Exception;

    /** Completes this future with what recover made. */
    public abstract void onResult(Object result);
}
