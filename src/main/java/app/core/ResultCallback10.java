/*
 * Passes the outcome of an operation to the owner's operation dispatcher: success completes the
 * held continuation and failure fails it with the throwable.
 */
package app.core;

public final class ResultCallback10 implements ResultListener2 {
    public final CaseOwner owner;
    public final ForwardingFuture continuation;

    @Override
    public final void onFailure(Throwable throwable) {
        owner.operation.dispatcher.fail(continuation, throwable);
    }

    @Override
    public final void onSuccess(Object result) {
        // The result value is dropped, so the dispatcher only learns that the operation completed.
        owner.operation.dispatcher.complete(continuation);
    }

    public ResultCallback10(CaseOwner owner, ForwardingFuture continuation) {
        this.owner = owner;
        this.continuation = continuation;
    }
}
