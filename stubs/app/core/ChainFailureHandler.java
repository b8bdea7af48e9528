// Stand-in for a Mobile Ads SDK internal: the failure handler between two steps of a chained task:
// a failed step is logged and the chain goes on with the next step.
package app.core;

public final class ChainFailureHandler implements ThrowingFunction<Throwable, CallbackFuture> {
    public final ResultListener2 listener;

    public ChainFailureHandler(ResultListener2 listener) {
        this.listener = listener;
    }

    @Override
    public CallbackFuture apply(Throwable failure) {
        DebugLog.warn("A step of a chained task failed.", failure);
        return Preconditions2.immediateFuture(null);
    }
}
