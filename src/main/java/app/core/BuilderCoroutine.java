/*
 * Coroutine whose block is wrapped into a continuation at construction but not run; it begins only
 * when onStart resumes that continuation through its interceptor.
 */
package app.core;

public final class BuilderCoroutine extends StandaloneCoroutine {
    public final Continuation2<Unit> resultDeferred;

    public BuilderCoroutine(CoroutineContext coroutineContext,
            BiInvoker<? super CoroutineScope, ? super Continuation2<? super Unit>, ? extends Object> block) {
        super(coroutineContext, false);
        this.resultDeferred = DeviceInfoUtils.createCoroutine(block, this, this);
    }

    @Override
    public final void onStart() {
        Continuation2<Unit> continuation2 = this.resultDeferred;
        try {
            // Resumes with Unit through the intercepted continuation. If dispatch throws, the
            // failure is recorded as this coroutine's result before being rethrown.
            CoroutineDispatch.resumeCancellable$default(DeviceInfoUtils.intercepted(continuation2), Unit.INSTANCE, null, 2);
        } catch (Throwable th) {
            resumeWith(DeviceInfoUtils.createFailure(th));
            throw th;
        }
    }
}
