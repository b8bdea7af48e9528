package app.core;

public final class BuilderCoroutine extends ErrorReportingHandler {
    public final Continuation2<UnitValue> resultDeferred;

    /**
     * The coroutine is created from the block with this object serving as both receiver and
     * completion.
     */
    public BuilderCoroutine(CoroutineContext coroutineContext,
            BiInvoker<? super CoroutineScope2, ? super Continuation2<? super UnitValue>, ? extends Object> block) {
        super(coroutineContext, false);
        this.resultDeferred = DeviceInfoUtils.createCoroutine(block, this, this);
    }

    @Override
    public final void execute() {
        Continuation2<UnitValue> continuation2 = this.resultDeferred;
        try {
            CoroutineDispatch.reusableClaimedMarker(DeviceInfoUtils.intercepted(continuation2), UnitValue.INSTANCE, null, 2);
        } catch (Throwable th) {
            resumeWith(DeviceInfoUtils.createFailure(th));
            throw th;
        }
    }
}
