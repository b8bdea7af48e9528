/*
 * Answers a waiting continuation's cancellation cause from the job it waits on, so a job that
 * failed hands its own exception to the waiter.
 */
package app.core;

/** A continuation waiting for a job's result; cancelled by the job's own failure when it has one. */
public final class Waiter<T> extends CancellableContinuation<T> {
    public final AbstractStateFlow job;

    public Waiter(Continuation2<? super T> delegate, AbstractStateFlow job) {
        super(delegate, 1);
        this.job = job;
    }

    @Override
    public Throwable makeCause(Job parent) {
        Object state = job.getState();
        // A job whose state is CompletedExceptionally supplies its stored cause; any other state
        // falls back to the cause the base continuation builds.
        if (state instanceof CompletedExceptionally) {
            return ((CompletedExceptionally) state).cause;
        }
        return super.makeCause(parent);
    }
}
