/*
 * Makes set and setException public so that outside code can complete the future. setFuture ties
 * this future to another one: a listener, run directly on the thread that completes the other
 * future, copies its value, its failure cause or its cancellation.
 */
package app.core;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/** A future anyone may complete: with a value, a failure, or the outcome of another future. */
public final class SettableFuture2<V> extends SettableFuture<V> {

    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    /** Completes this future as the given one completes. */
    public void setFuture(final CallbackFuture<? extends V> future) {
        future.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    set(future.get());
                } catch (ExecutionException e) {
                    setException(e.getCause());
                } catch (CancellationException e) {
                    // A cancellation is passed on as cancel(false), so no interrupt is requested.
                    cancel(false);
                } catch (Throwable t) {
                    // Any other throwable becomes this future's failure.
                    setException(t);
                }
            }
        }, Runnable::run);
    }
}
