// Stand-in for a Mobile Ads SDK internal: turns an ad load's response into the loaded ad. No ad
// server answers here, so the response is passed on as it is.
package app.core;

public final class ResponseTransformer implements ThrowingFunction {
    public static final ResponseTransformer INSTANCE = new ResponseTransformer();

    @Override
    public CallbackFuture apply(Object response) {
        return PendingFutures.immediateFuture(response);
    }
}
