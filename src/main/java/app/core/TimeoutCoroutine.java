/*
 * Uses the caller's context and delegate. Running it as a Runnable cancels it with a
 * CoroutineTimeoutException that names the limit in milliseconds.
 */
package app.core;

/** The coroutine withTimeout runs its block in; when the time is up it cancels itself. */
public final class TimeoutCoroutine<T> extends ScopedCoroutine<T> implements Runnable {
    public final long timeoutMillis;

    public TimeoutCoroutine(long timeoutMillis, Continuation2<? super T> delegate) {
        super(delegate.getContext(), delegate);
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public void run() {
        // Example: timeoutMillis 500 gives "Timed out waiting for 500 ms". Passing this ties the
        // exception to the coroutine it cancels.
        cancel(new CoroutineTimeoutException("Timed out waiting for " + timeoutMillis + " ms", this));
    }

    /**
     * A public wrapper that passes its flags and handler straight to the inherited completion
     * method.
     */
    public Stoppable setCompletionHandler(boolean onCancelling, boolean invokeImmediately, Function1 handler) {
        return invokeOnCompletionWithFlags(onCancelling, invokeImmediately, handler);
    }

    /**
     * A public wrapper that hands the state to the inherited tryMakeCompleting and returns its
     * result.
     */
    public Object completeWith(Object state) {
        return tryMakeCompleting(state);
    }
}
