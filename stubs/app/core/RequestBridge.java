/** Stand-in for the Mobile Ads SDK's ad request bridge: sends a request to the ads service; with no service here each fetch fails. */
package app.core;

public class RequestBridge {
    public CallbackFuture fetch(NonagonRequestParcel request, Object connectionHandler, Object serviceProxy, Object converter) {
        SettableFutureWrapper future = new SettableFutureWrapper();
        future.setException(new IllegalStateException("No ads service"));
        return future;
    }
}
