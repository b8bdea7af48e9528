/*
 * Wraps a CallbackFuture and passes every Future and listener call straight to the delegate,
 * without adding any state of its own. It also carries an originalHash string and an
 * originalCookie object given at construction. Only toString differs from the delegate: it joins
 * originalHash with the wrapper's own identity hash.
 */
package app.core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ForwardingFuture<V> implements CallbackFuture<V> {

    public final CallbackFuture<V> delegate;
    public final String originalHash;
    public final Object originalCookie;

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        // The listener is registered on the delegate, so it fires when the delegate completes.
        delegate.addListener(listener, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final V get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public final V get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    @Override
    public final boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public final String toString() {
        // Uses this wrapper's identity hash, not the delegate's, so two wrappers with the same
        // originalHash print differently.
        return originalHash + "@" + System.identityHashCode(this);
    }

    /**
     * Arguments come in cookie, hash, delegate order, which is the reverse of the field order.
     */
    public ForwardingFuture(Object originalCookie, String originalHash, CallbackFuture<V> delegate) {
        this.originalCookie = originalCookie;
        this.originalHash = originalHash;
        this.delegate = delegate;
    }
}
