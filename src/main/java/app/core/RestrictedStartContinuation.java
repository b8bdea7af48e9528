/*
 * A two-step state machine kept in label. The first resume calls the block with the receiver and
 * with this object as its continuation. The second resume passes the block's result through, and
 * any later resume throws.
 */
package app.core;

/**
 * Starts a suspending block with its receiver when there is no coroutine context to run it in:
 * the first resume runs the block, the second finishes with its result.
 */
public final class RestrictedStartContinuation extends ContinuationBase {
    public int label;
    public final BiInvoker block;
    public final Object receiver;

    public RestrictedStartContinuation(Continuation2 completion, BiInvoker block, Object receiver) {
        super(completion);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            label = 1;
            // A failed start result is rethrown here, so the block never runs on a failure.
            CoroutineLauncher.throwOnFailure(result);
            return block.invoke(receiver, this);
        }
        if (label == 1) {
            label = 2;
            CoroutineLauncher.throwOnFailure(result);
            return result;
        }
        throw new IllegalStateException("This coroutine had already completed");
    }
}
