/*
 * Result listener wrapper that dispatches the releasable before it forwards either outcome to the
 * delegate, so the release comes first on both success and failure.
 */
package app.core;

public final class ReleasingCallback implements ResultListener2 {
    public final AsyncDispatcher releasable;
    public final ResultListener2 delegate;

    @Override
    public final void onFailure(Throwable throwable) {
        AsyncDispatcher.dispatch(this.releasable);
        this.delegate.onFailure(throwable);
    }

    @Override
    public final void onSuccess(Object value) {
        // The cast throws ClassCastException for any value that is not an ApiResult, before any
        // release.
        ApiResult result = (ApiResult) value;
        AsyncDispatcher.dispatch(this.releasable);
        this.delegate.onSuccess(result);
    }

    public ReleasingCallback(AsyncDispatcher releasable, ResultListener2 delegate) {
        this.releasable = releasable;
        this.delegate = delegate;
    }
}
