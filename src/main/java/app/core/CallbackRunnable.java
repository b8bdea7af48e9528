/*
 * Each run calls exactly one of the callback's two methods, after blocking on get until the future
 * yields a value or fails.
 */
package app.core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Run when a future is done: passes its value, or the cause of its failure, to the callback. */
public final class CallbackRunnable implements Runnable {
    public final Future<?> future;
    public final ResultListener2 callback;

    public CallbackRunnable(Future<?> future, ResultListener2 callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            boolean interrupted = false;
            // get is retried after an interrupt so the outcome is never lost; the interrupt is
            // remembered and restored once get returns.
            while (true) {
                try {
                    value = future.get();
                    break;
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.onFailure(e);
            return;
        }
        // onSuccess is called outside the try, so an exception it throws propagates instead of
        // reaching onFailure.
        callback.onSuccess(value);
    }
}
