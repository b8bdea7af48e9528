/*
 * Turns a NonagonRequestParcel into a future of merged signals. A request step runs on the
 * helper's executor, and its future starts a task chain tagged GMS_SIGNALS that applies the signal
 * source on the chain's executor. BundleMerger2 then combines the chain's result with the parcel.
 * A null helper throws NullPointerException.
 */
package app.core;

public final class SignalsFunction implements ThrowingFunction {
    public final Session signalsHelper;

    public SignalsFunction(Session signalsHelper) {
        this.signalsHelper = signalsHelper;
    }

    @Override
    public final CallbackFuture apply(Object obj) {
        Session signalsHelper = this.signalsHelper;
        NonagonRequestParcel nonagonRequestParcel = (NonagonRequestParcel) obj;
        if (signalsHelper == null) {
            throw null;
        }
        CallbackFuture requestFuture = PendingFutures.transform(Preconditions2.immediateFuture(null), new RequestSignalsStep(nonagonRequestParcel), signalsHelper.executor);
        CaseOwner taskChain = signalsHelper.taskFactory.start(Task3.GMS_SIGNALS, requestFuture);
        SignalSource signalSource = signalsHelper.signalSource;
        return PendingFutures.transform(taskChain.then(new SignalSourceStep(signalSource), taskChain.config.executor).build(), new BundleMerger2(signalsHelper, nonagonRequestParcel), signalsHelper.executor);
    }
}
