/*
 * Wraps a callback future in a settable one. from returns a future that is already a ChainedFuture
 * as it is. Otherwise follow registers a listener that copies the source's value, its failure
 * cause or its cancellation into the new future.
 */
package app.core;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/** A listenable future that takes its result from another one (a fluent view of it). */
public class ChainedFuture extends SettableFutureBase {
    public static ChainedFuture from(CallbackFuture future) {
        if (future instanceof ChainedFuture) {
            return (ChainedFuture) future;
        }
        ChainedFuture result = new ChainedFuture();
        result.follow(future);
        return result;
    }

    public static ChainedFuture wrap(CallbackFuture future) {
        return from(future);
    }

    /** Completes this future the way source completes. */
    final void follow(CallbackFuture source) {
        // Runnable::run runs the listener on whichever thread completes source.
        source.addListener(() -> {
            try {
                set(source.get());
            } catch (ExecutionException e) {
                // The cause is unwrapped, so this future fails with the source's own exception
                // rather than the wrapper.
                setException(e.getCause());
            } catch (CancellationException e) {
                cancel(false);
            } catch (InterruptedException e) {
                setException(e);
            }
        }, Runnable::run);
    }
}
