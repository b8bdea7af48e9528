/*
 * Bridges a block's completion back to the caller's continuation in one of two ways, depending on
 * how the block finished.
 */
package app.core;

/**
 * A coroutine that runs a block in a scope of its own and then hands the block's result back to
 * the continuation that started it.
 */
public class ScopedCoroutine<T> extends AbstractCoroutine<T> implements CoroutineStackFrame {
    public final Continuation2<T> delegate;

    public ScopedCoroutine(CoroutineContext context, Continuation2<? super T> delegate) {
        super(context, true, true);
        // Unchecked cast: the caller's continuation is stored and later resumed with results of
        // type T.
        this.delegate = (Continuation2<T>) delegate;
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        // Exposes the caller as the next stack frame only when it is one; otherwise the frame
        // chain ends here.
        return this.delegate instanceof CoroutineStackFrame ? (CoroutineStackFrame) this.delegate : null;
    }

    /** Completed from another thread or later: resume the caller through its dispatcher. */
    @Override
    public void afterCompletion(Object state) {
        // Goes through the intercepted continuation, so the caller resumes on its dispatcher
        // instead of on the completing thread.
        CoroutineDispatch.resumeCancellable$default(CoroutineLauncher.intercepted(this.delegate),
                CoroutineLauncher.unwrapResult(state, this.delegate), null, 2);
    }

    /** Completed by the block's own resume: resume the caller directly. */
    @Override
    public void afterResume(Object state) {
        this.delegate.resumeWith(CoroutineLauncher.unwrapResult(state, this.delegate));
    }
}
