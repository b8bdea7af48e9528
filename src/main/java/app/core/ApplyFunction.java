/*
 * Ignores its input and hands the stored request and request info to the AdRequestHandler taken
 * from the loader's factory, returning that handler's CallbackFuture. The handler is fetched from
 * the factory on every apply.
 */
package app.core;

public final class ApplyFunction implements ThrowingFunction {
    public final AdLoader adLoader;
    public final AdRequest2 adRequest;
    public final AdRequestInfo2 requestId;

    public ApplyFunction(AdLoader adLoader, AdRequest2 adRequest, AdRequestInfo2 requestId) {
        this.adLoader = adLoader;
        this.adRequest = adRequest;
        this.requestId = requestId;
    }

    @Override
    public final CallbackFuture apply(Object obj) {
        AdLoader adLoader = this.adLoader;
        AdRequest2 adRequest = this.adRequest;
        AdRequestInfo2 requestId = this.requestId;
        return ((AdRequestHandler) adLoader.factory.get()).handle(adRequest, requestId);
    }
}
