/*
 * Records a fixed arity alongside the completion continuation, which is handed on to
 * ContinuationImpl.
 */
package app.core;

/** The continuation of a suspending lambda: its arity and the continuation it completes. */
public abstract class SuspendLambda extends ContinuationImpl {
    public final int arity;

    public SuspendLambda(int arity, Continuation2 completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
