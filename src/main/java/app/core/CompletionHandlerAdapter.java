/*
 * Bridges job completion to a cancellable continuation: invoke passes the cause to resume, which
 * ignores it and reads the job's final state instead.
 */
package app.core;

/** Resumes a waiting continuation with the job's final value, or its failure, once the job completes. */
public final class CompletionHandlerAdapter<T> extends AbstractAdapter {
    public final CancellableContinuation<T> continuation;

    public CompletionHandlerAdapter(CancellableContinuation<T> continuation) {
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object cause) {
        resume((Throwable) cause);
        return Unit.INSTANCE;
    }

    @Override
    public void resume(Throwable cause) {
        Object state = getJob().getState();
        // A CompletedExceptionally state becomes a failure result carrying its cause; any other
        // state is unwrapped with StateFlowSymbols.unwrap before the continuation resumes.
        if (state instanceof CompletedExceptionally) {
            continuation.resumeWith(CoroutineLauncher.createFailure(((CompletedExceptionally) state).cause));
        } else {
            continuation.resumeWith(StateFlowSymbols.unwrap(state));
        }
    }
}
