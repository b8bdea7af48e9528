/**
 * Stand-in for the Mobile Ads SDK's ad request bridge: sends a request to the ads service, through the state of
 * its service connection (a connection request handler reads it) or its request engine (the ads service proxy
 * reads it); with no service here each fetch fails, and no connection or engine is set.
 */
package app.core;

public class RequestBridge {
    /** The state of the ads service connection. */
    public ConnectionSession connection;

    /** The provider of the request engine. */
    public Provider5 provider;

    public CallbackFuture fetch(NonagonRequestParcel request, Object connectionHandler, Object serviceProxy, Object converter) {
        SettableFutureWrapper future = new SettableFutureWrapper();
        future.setException(new IllegalStateException("No ads service"));
        return future;
    }
}
