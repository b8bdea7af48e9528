/*
 * Runs a two-argument function once as a coroutine body, passing the stored receiver and this
 * object as its continuation. The state field moves from 0 to 1 on the first resume, which calls
 * the body, and from 1 to 2 on the second, which hands back the resumed value. A third resume
 * throws IllegalStateException.
 */
package app.core;

public final class CoroutineImpl extends RestrictedCoroutine {
    public int state;
    public final BinaryFunction body;
    public final Object receiver;

    public CoroutineImpl(Continuation2 completion, CoroutineContext context, BinaryFunction body, Object receiver) {
        super(completion, context);
        this.body = body;
        this.receiver = receiver;
    }

    @Override
    public Object resumeWith(Object initResult) {
        Object result;
        int i = this.state;
        switch (i) {
            case 0:
                this.state = 1;
                // A failed initial result is rethrown before the body runs, but state has already
                // moved to 1.
                kotlin.ResultKt.throwOnFailure(initResult);
                BinaryFunction function = this.body;
                // Confirms the body takes two arguments before invoking it.
                ArityChecks.checkArity(function, 2);
                result = function.invoke(this.receiver, this);
                break;
            case 1:
                this.state = 2;
                kotlin.ResultKt.throwOnFailure(initResult);
                result = initResult;
                break;
            // State 2 means both resumes have already happened.
            default:
                throw new IllegalStateException("This coroutine had already completed".toString());
        }
        return result;
    }
}
