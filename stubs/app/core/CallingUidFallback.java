// Stand-in for the Mobile Ads SDK's fallback of a signals request that was refused: it would retry
// the request as the calling app. There is no signals service here, so the refusal stands.
package app.core;

public final class CallingUidFallback implements ThrowingFunction<Object, CallbackFuture> {
    public final SignalRequestHandler requestHandler;
    public final NonagonRequestParcel request;
    public final int callingUid;

    public CallingUidFallback(SignalRequestHandler requestHandler, NonagonRequestParcel request, int callingUid) {
        this.requestHandler = requestHandler;
        this.request = request;
        this.callingUid = callingUid;
    }

    @Override
    public CallbackFuture apply(Object error) {
        SettableFutureWrapper refused = new SettableFutureWrapper();
        refused.setException(error instanceof Throwable ? (Throwable) error
                : new IllegalStateException("Signals request refused"));
        return refused;
    }
}
