/*
 * Runnable that waits for a future's result without giving up on interrupts, then routes the
 * outcome to the callback. A value goes to onSuccess; the cause of an ExecutionException, or a
 * thrown unchecked exception or error, goes to onFailure.
 */
package app.core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Run when a future completes: hands its value to the callback's onSuccess, or the cause of its
 * failure to onFailure.
 */
public final class FutureCallbackRunner implements Runnable {
    public final Future future;
    public final ResultListener2 callback;

    public FutureCallbackRunner(Future future, ResultListener2 callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Object value;
        try {
            value = getUninterruptibly();
        } catch (ExecutionException e) {
            this.callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            this.callback.onFailure(e);
            return;
        }
        // This call sits outside the try, so an exception thrown by onSuccess is never turned into
        // an onFailure call.
        this.callback.onSuccess(value);
    }

    private Object getUninterruptibly() throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return this.future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            // Interrupts received while blocked are swallowed so the wait can go on, then the flag
            // is restored so callers still see them.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
