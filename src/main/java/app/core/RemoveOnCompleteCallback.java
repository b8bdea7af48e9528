/*
 * Removes the given future from the shared ConstantsHolder2.futures collection when it completes,
 * with either a result or an error, so finished futures do not stay there.
 */
package app.core;

public final class RemoveOnCompleteCallback implements ResultListener2 {
    public final CallbackFuture future;

    @Override // app.core.ResultListener2
    public final void onFailure(Throwable error) {
        ConstantsHolder2.futures.remove(this.future);
    }

    @Override // app.core.ResultListener2
    public final void onSuccess(Object result) {
        ConstantsHolder2.futures.remove(this.future);
    }

    public RemoveOnCompleteCallback(CallbackFuture callbackFuture) {
        this.future = callbackFuture;
    }
}
