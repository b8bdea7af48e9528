/*
 * A coroutine body that checks the ScanState's enabled flag and finishes with Unit. create builds
 * a fresh copy bound to a new completion. invoke runs the body directly with the given
 * continuation, and invokeSuspend first rethrows any failure carried in the resumed result. In
 * both paths a disabled state ends in a NullPointerException instead of returning Unit.
 */
package app.core;

@DebugMetadata(c = "androidx.lifecycle.EmittedSource$disposeNow$2", f = "CoroutineLiveData.kt", l = {}, m = "invokeSuspend")
public final class DisposeNowContinuation extends SuspendLambda implements BiInvoker {
    public final ScanState state;

    public DisposeNowContinuation(ScanState state, Continuation2 completion) {
        super(2, completion);
        this.state = state;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> completion) {
        Preconditions3.checkNotNull(completion, "completion");
        return (Continuation2<Unit>) (Continuation2) new DisposeNowContinuation(this.state, completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        Continuation2 continuation = (Continuation2) completion;
        Preconditions3.checkNotNull(continuation, "completion");
        ScanState state = this.state;
        continuation.getContext();
        CoroutineLauncher.throwOnFailure(Unit.INSTANCE);
        if (!state.enabled) {
            throw null;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineLauncher.throwOnFailure(result);
        if (!this.state.enabled) {
            throw null;
        }
        return Unit.INSTANCE;
    }
}
