/*
 * Base for a coroutine that is its own job, continuation and scope, with its job state held in the
 * state machine inherited from AbstractStateFlow. The constructor can link it to the parent job
 * found in the given context, then builds its own context by adding itself to that context.
 * resumeWith pushes the result through tryMakeCompleting and passes any state other than DONE to
 * afterResume. onResume sends an exceptional state to the onCancelled hook and any other state to
 * onCompleted.
 */
package app.core;

public abstract class AbstractCoroutine<T> extends AbstractStateFlow implements Job, Continuation2<T>, CoroutineScope {
    public final CoroutineContext context;

    public AbstractCoroutine(CoroutineContext parentContext, boolean initParentJob, boolean active) {
        super(active);
        if (initParentJob) {
            // The parent is looked up in the incoming context before this coroutine is added to
            // it, so the lookup finds the caller's job rather than this one.
            initParentJob(parentContext.get(Job.KEY));
        }
        // The combined context is what getContext and getCoroutineContext both return.
        this.context = parentContext.plus(this);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public String cancellationMessage() {
        return Preconditions3.concat(getClass().getSimpleName(), " was cancelled");
    }

    @Override
    public final void resumeWith(Object result) {
        Object state = tryMakeCompleting(CoroutineLauncher.resultOf(result, null));
        // DONE means the completion attempt needs no more handling here, so afterResume is
        // skipped.
        if (state == StateFlowSymbols.DONE) {
            return;
        }
        afterResume(state);
    }

    public void afterResume(Object state) {
        afterCompletion(state);
    }

    @Override
    public final void handleException(Throwable exception) {
        CoroutineLauncher.handleCoroutineException(this.context, exception);
    }

    public void onCompleted() {
    }

    public void onCancelled() {
    }

    @Override
    public final void onResume(Object state) {
        if (state instanceof CompletedExceptionally) {
            CompletedExceptionally exceptionally = (CompletedExceptionally) state;
            Throwable cause = exceptionally.cause;
            int i = exceptionally._handled;
            onCancelled();
            return;
        }
        onCompleted();
    }

    @Override
    public boolean isCompleted() {
        return super.isCompleted();
    }

    @Override
    public String nameString() {
        return super.nameString();
    }
}
