/*
 * Resumes a cancellable continuation with an exception made from the cause when invoked. For a
 * reusable continuation it first tries to hand that exception to the delegate's reusable slot
 * through a compare-and-set loop. It resumes and dispatches directly only when that hand-off does
 * not happen.
 */
package app.core;

public final class ResumeOnCancel extends AbstractAdapter {
    public final CancellableContinuation<?> continuation;

    public ResumeOnCancel(CancellableContinuation<?> cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to Throwable, so any other type throws ClassCastException here.
        resume((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public final void resume(Throwable th) {
        CancellableContinuation<?> cancellableContinuation = this.continuation;
        Throwable recoverResultState = cancellableContinuation.makeCause(getCause());
        // Set when the cause was handed to the delegate instead of resuming here.
        boolean postponed = false;
        if (cancellableContinuation.isReusable()) {
            CompletedState completedState = (CompletedState) cancellableContinuation.delegate;
            // Retries until one compare-and-set succeeds or a Throwable is already in the slot.
            while (true) {
                Object obj = completedState._reusableCancellableContinuation;
                // A claimed marker means the slot is waiting, so the exception is stored there and
                // the direct resume is skipped.
                if (Preconditions3.isUndefined(obj, CoroutineDispatch.reusableClaimedMarker)) {
                    if (CompletedState.stateUpdater.compareAndSet(completedState, CoroutineDispatch.reusableClaimedMarker, recoverResultState)) {
                        postponed = true;
                        break;
                    }
                } else if (obj instanceof Throwable) {
                    postponed = true;
                    break;
                } else if (CompletedState.stateUpdater.compareAndSet(completedState, obj, null)) {
                    break;
                }
            }
        }
        // Runs for non-reusable continuations and for a slot cleared to null.
        if (!postponed) {
            cancellableContinuation.resumeWithException(recoverResultState);
            cancellableContinuation.resumeDispatch();
        }
    }
}
