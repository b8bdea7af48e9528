/*
 * Runs a two-argument invoker as a one-shot suspendable step: the first invokeSuspend call passes
 * the stored input and this continuation to the invoker, and the next call returns the value it
 * was resumed with.
 */
package app.core;

public final class ResumableContinuation extends ContinuationBase {
    /**
     * 0 before the invoker runs, 1 while awaiting its resumed result, 2 once finished.
     */
    public int state;
    public final BiInvoker delegate;
    public final Object input;

    public ResumableContinuation(Continuation2 continuation, BiInvoker invoker, Object sink) {
        super(continuation);
        this.delegate = invoker;
        this.input = sink;
    }

    /** Started with no coroutine context to run in. */
    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    // State 0 runs the invoker once; state 1 takes its resumed result; anything later is an error.
    @Override
    public Object invokeSuspend(Object result) {
        switch (this.state) {
            case 0:
                // Advanced before invoking, so a resume that follows lands in case 1.
                this.state = 1;
                CoroutineLauncher.throwOnFailure(result);
                BiInvoker invoker = this.delegate;
                ArityChecks.checkArity(invoker, 2);
                // The invoker's return value goes back to the caller unchanged.
                return invoker.invoke(this.input, this);
            case 1:
                this.state = 2;
                CoroutineLauncher.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("This coroutine had already completed".toString());
        }
    }
}
