/*
 * Wraps a continuation that may carry a pending thread context (pendingContext with savedState)
 * and resumes its delegate with the delegate's own thread context installed. tryRelease reports
 * whether a pending context was still set, and the resume path uses that answer to decide whether
 * to restore the previous thread state.
 */
package app.core;

public final class ScopedContinuation<T> extends ScopedCoroutine<T> {
    public Object savedState;
    public CoroutineContext pendingContext;

    public ScopedContinuation(CoroutineContext context, Continuation2<? super T> continuation) {
        // EmptyContext.instance is added only when the context lacks it, so the stored context
        // always contains that element.
        super(context.get(EmptyContext.instance) == null ? context.plus(EmptyContext.instance) : context, continuation);
    }

    // Restores a pending thread context, then resumes the delegate inside its own context.
    @Override
    public void afterResume(Object state) {
        ScopedContinuation saved;
        if (pendingContext != null) {
            ThreadContextUtils.restoreThreadContext(this.pendingContext, this.savedState);
            this.pendingContext = null;
            this.savedState = null;
        }
        Object result = DeviceInfoUtils.unwrapResult(state, delegate);
        Continuation2<T> continuation = delegate;
        CoroutineContext context = continuation.getContext();
        saved = null;
        // Installs the delegate's thread-context elements for the duration of resumeWith. The
        // returned value is what later restores the previous state.
        Object managed = ThreadContextUtils.updateThreadContext(context, null);
        if (managed != ThreadContextUtils.NO_THREAD_ELEMENTS) {
            saved = DeviceInfoUtils.getUndispatchedCoroutine(continuation, context, managed);
        }
        try {
            this.delegate.resumeWith(result);
        } finally {
            // The previous state is restored unless an undispatched ScopedContinuation was found
            // that had no pending context left to drop.
            if (saved == null || saved.tryRelease()) {
                ThreadContextUtils.restoreThreadContext(context, managed);
            }
        }
    }

    // Drops the pending thread context; returns whether one was set.
    public final boolean tryRelease() {
        if (pendingContext == null) {
            return false;
        }
        this.pendingContext = null;
        this.savedState = null;
        return true;
    }
}
