/*
 * A future that runs once its input completes: run reads the input, applies compute and stores the
 * result through setValue. setFuture instead completes it from another future. Cancellation and
 * failure of the input carry over, with an ExecutionException unwrapped to its cause. Subclasses
 * define compute and setValue.
 */
package app.core;

import java.util.concurrent.ExecutionException;

/**
 * A future that applies a function to its input's result once the input is done; a failed or
 * cancelled input fails or cancels it too.
 */
public abstract class BaseChainedFunction extends SettableFuture implements Runnable {
    public CallbackFuture inputFuture;
    public Object function;

    public BaseChainedFunction(CallbackFuture inputFuture, Object function) {
        this.inputFuture = inputFuture;
        this.function = function;
    }

    @Override
    public final void run() {
        CallbackFuture input = inputFuture;
        Object f = function;
        // Returns early if it has already run, is already cancelled, or is missing its input or
        // function.
        if (input == null || f == null || isCancelled()) {
            return;
        }
        // Cleared before reading, so a second run returns at the check above.
        inputFuture = null;
        if (input.isCancelled()) {
            cancel(false);
            return;
        }
        Object value;
        try {
            value = input.get();
        } catch (ExecutionException e) {
            // The cause is stored rather than the wrapper, so this future fails with the same
            // exception as the input.
            setException(e.getCause() != null ? e.getCause() : e);
            return;
        } catch (Throwable e) {
            setException(e);
            return;
        }
        try {
            setValue(compute(f, value));
        } catch (Throwable t) {
            setException(t);
        } finally {
            // The function is released once compute has run, whether it succeeded or threw.
            function = null;
        }
    }

    /** Completes this future with the result of future once it is done. */
    public final void setFuture(final CallbackFuture future) {
        // The listener is given Runnable::run as its executor, so it runs directly on whichever
        // thread invokes it.
        future.addListener(() -> {
            if (future.isCancelled()) {
                cancel(false);
                return;
            }
            try {
                set(future.get());
            } catch (ExecutionException e) {
                setException(e.getCause() != null ? e.getCause() : e);
            } catch (Throwable e) {
                setException(e);
            }
        }, Runnable::run);
    }

    /** Applies function to the input's value. */
    public abstract Object compute(Object function, Object value) throws Exception;

    /** Completes this future with what compute returned. */
    public abstract void setValue(Object value);
}
