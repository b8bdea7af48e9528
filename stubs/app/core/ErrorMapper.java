package app.core;

// Stand-in for a Mobile Ads SDK internal: when the ads service proxy fails, retries the request locally; the stand-in passes the failure on.
public final class ErrorMapper implements ThrowingFunction {
    public final Dependencies proxy;
    public final HttpRequestParcel request;
    public final int callingUid;

    public ErrorMapper(Dependencies proxy, HttpRequestParcel request, int callingUid) {
        this.proxy = proxy;
        this.request = request;
        this.callingUid = callingUid;
    }

    @Override
    public CallbackFuture apply(Object error) {
        return PendingFutures.immediateFailedFuture((Throwable) error);
    }
}
