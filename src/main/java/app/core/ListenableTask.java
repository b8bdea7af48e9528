/*
 * Runs a Callable as a Runnable and passes its result or thrown error to the SettableFuture it
 * extends.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

/** A future that runs its callable once and completes with its result or failure. */
public final class ListenableTask<V> extends SettableFuture<V> implements RunnableFuture<V> {
    public final Callable<V> callable;

    public ListenableTask(Callable<V> callable) {
        this.callable = callable;
    }

    @Override
    public void run() {
        // A future that is already done, such as completed or cancelled, is left alone and the
        // callable is not called.
        if (isDone()) {
            return;
        }
        try {
            set(callable.call());
        } catch (Throwable t) {
            // Catching Throwable passes errors as well as exceptions to the future instead of out
            // of run.
            setException(t);
        }
    }
}
