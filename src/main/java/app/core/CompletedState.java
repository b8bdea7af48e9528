/*
 * Wraps a continuation with a dispatcher. resumeWith either resumes the wrapped continuation on
 * the spot or stores the converted result in _state and dispatches this object. takeState then
 * hands the stored value back and resets the field.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A continuation bound to its dispatcher: a resume is handed to the dispatcher when it needs one,
 * and the dispatcher later runs this task to resume the wrapped continuation.
 */
public final class CompletedState<T> extends ContinuationRunner<T> implements Continuation2<T> {
    /**
     * Finds _reusableCancellableContinuation by name, so renaming that field makes class
     * initialization fail.
     */
    public static final AtomicReferenceFieldUpdater<CompletedState, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(CompletedState.class, Object.class, "_reusableCancellableContinuation");

    public final AbstractScheduler dispatcher;
    public final Continuation2<T> continuation;
    /** The thread context value restored around each resume; null lets it be read from the context. */
    public final Object result = null;
    public Object _state = CoroutineDispatch.UNDEFINED;
    public volatile Object _reusableCancellableContinuation;

    public CompletedState(AbstractScheduler dispatcher, Continuation2<T> continuation) {
        // -1 is the initial resume mode passed to ContinuationRunner; resumeWith sets it to 0
        // before dispatching.
        super(-1);
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public Continuation2<T> getContinuation() {
        return this;
    }

    @Override
    public Object takeState() {
        Object state = _state;
        // Reset so that a second take returns UNDEFINED rather than the same result again.
        _state = CoroutineDispatch.UNDEFINED;
        return state;
    }

    @Override
    public void resumeWith(Object result) {
        CoroutineContext context = continuation.getContext();
        Object state = CoroutineLauncher.resultOf(result, null);
        if (dispatcher.isDispatchNeeded(context)) {
            // Stored before dispatch, because the dispatched task reads it back through takeState.
            _state = state;
            resumeMode = 0;
            dispatcher.dispatch(context, this);
        } else {
            continuation.resumeWith(result);
        }
    }
}
