/*
 * A state machine on label: step 0 rethrows a failed result or starts the block, step 1 rethrows
 * or returns the result, and any later resume throws.
 */
package app.core;

/**
 * Runs a suspending block with its receiver when first resumed (the coroutine start for blocks
 * that are not compiled continuations); the second resume finishes with the block's result.
 */
public final class StartContinuation extends ContinuationImpl {
    public int label;
    public final BiInvoker block;
    public final Object receiver;

    public StartContinuation(Continuation2 completion, CoroutineContext context, BiInvoker block, Object receiver) {
        super(completion, context);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            label = 1;
            CoroutineLauncher.throwOnFailure(result);
            // The block gets this continuation, so if it suspends, the resume comes back here at
            // label 1 with the block's final value.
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
