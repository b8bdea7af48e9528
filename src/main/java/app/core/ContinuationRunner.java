/*
 * Runs a continuation as a scheduled task and resumes it with the state a subclass supplies
 * through takeState. run installs the continuation's thread context and resumes with a success, a
 * failure taken from CompletedExceptionally, or a cancellation when the context's Job is no longer
 * active, then restores the context. On both the normal and the failing path it then releases the
 * inherited listener. Any throwable from resuming or releasing goes to handleFatalException, which
 * passes it to the coroutine context's exception handling.
 */
package app.core;

import java.util.concurrent.CancellationException;

public abstract class ContinuationRunner<T> extends ScheduledTask {
    /**
     * Passed to DeviceInfoUtils.isCdmaOrGsmCode to decide whether run checks the Job for
     * cancellation.
     */
    public int resumeMode;

    public abstract Continuation2<T> getContinuation();

    /**
     * Called with the state and the cancellation cause just before a cancelled continuation is
     * resumed; it does nothing by default.
     */
    public void onCancellation(Object obj, Throwable th) {
    }

    public ContinuationRunner(int i) {
        this.resumeMode = i;
    }

    public abstract Object takeState();

    /**
     * An unchecked cast with no conversion. Subclasses may override it to change the value passed
     * on a successful resume.
     */
    public <T> T unboxState(Object obj) {
        return (T) obj;
    }

    /**
     * Returns the cause when the state is a CompletedExceptionally, and null for any other value,
     * including null.
     */
    public Throwable getExceptionOrNull(Object obj) {
        Throwable th = null;
        CompletedExceptionally completedExceptionally = (CompletedExceptionally) (!(obj instanceof CompletedExceptionally) ? null : obj);
        if (completedExceptionally != null) {
            th = completedExceptionally.cause;
        }
        return th;
    }

    @Override
    public final void run() {
        ResourceHandle resourceHandle = this.listener;
        try {
            // getContinuation must return a CompletedState here; otherwise the ClassCastException
            // lands in the outer catch and is reported as fatal.
            CompletedState completedState = (CompletedState) getContinuation();
            Continuation2 continuation2 = completedState.continuation;
            Object accumulator = completedState.result;
            CoroutineContext context = continuation2.getContext();
            Object updateThreadContext = ThreadContextUtils.updateThreadContext(context, accumulator);
            ScopedContinuation undispatchedCoroutine;
            // NO_UPDATE means the context needed no change, so no undispatched coroutine is looked
            // up and undispatchedCoroutine stays null.
            if (updateThreadContext != ThreadContextUtils.NO_UPDATE) {
                undispatchedCoroutine = DeviceInfoUtils.getUndispatchedCoroutine(continuation2, context, updateThreadContext);
            } else {
                undispatchedCoroutine = null;
            }
            try {
                CoroutineContext context2 = continuation2.getContext();
                Object takeState = takeState();
                Throwable exceptionOrNull = getExceptionOrNull(takeState);
                Job job;
                if (exceptionOrNull == null && DeviceInfoUtils.isCdmaOrGsmCode(this.resumeMode)) {
                    job = context2.get(Job.KEY);
                } else {
                    job = null;
                }
                // A job that is no longer active wins over the state: onCancellation runs, then its
                // cancellation exception resumes the continuation.
                if (job != null && !job.isActive()) {
                    CancellationException cancellationException = job.getCancellationException();
                    onCancellation(takeState, cancellationException);
                    continuation2.resumeWith(DeviceInfoUtils.createFailure(cancellationException));
                } else if (exceptionOrNull != null) {
                    continuation2.resumeWith(DeviceInfoUtils.createFailure(exceptionOrNull));
                } else {
                    continuation2.resumeWith(unboxState(takeState));
                }
            } finally {
                // The context is restored unless an undispatched coroutine exists and its
                // tryRelease returns false.
                if (undispatchedCoroutine == null || undispatchedCoroutine.tryRelease()) {
                    ThreadContextUtils.restoreThreadContext(context, updateThreadContext);
                }
            }
        } catch (Throwable th) {
            // The listener is still released after a failure. A release error is captured as a
            // failure result and passed as the second throwable, so handleFatalException can
            // attach it as suppressed.
            Object createFailure;
            try {
                resourceHandle.release();
                createFailure = Unit.VALUE;
            } catch (Throwable th2) {
                createFailure = DeviceInfoUtils.createFailure(th2);
            }
            handleFatalException(th, Result4.exceptionOrNull(createFailure));
            return;
        }
        Object createFailure2;
        try {
            resourceHandle.release();
            createFailure2 = Unit.VALUE;
        } catch (Throwable th3) {
            createFailure2 = DeviceInfoUtils.createFailure(th3);
        }
        // On the normal path th is null, so only a release failure is reported; if release
        // succeeds, nothing happens.
        handleFatalException(null, Result4.exceptionOrNull(createFailure2));
    }

    public final void handleFatalException(Throwable th, Throwable th2) {
        // Example: with both throwables set, th is reported with th2 suppressed; with only th2
        // set, th2 becomes the reported cause.
        if (!(th == null && th2 == null)) {
            if (!(th == null || th2 == null)) {
                DeviceInfoUtils.addSuppressedException(th, th2);
            }
            if (th == null) {
                th = th2;
            }
            String str = "Fatal exception in coroutines machinery for ";
            String str2 = ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers";
            StringBuilder stringBuilder = new StringBuilder(str);
            stringBuilder.append(this);
            stringBuilder.append(str2);
            Preconditions3.report(th);
            DeviceInfoUtils.handleCoroutineException(getContinuation().getContext(), new WrappedError(stringBuilder.toString(), th));
        }
    }
}
