/** Stand-in for the Mobile Ads SDK's step that sends a prepared HTTP ad request; with no ad server here the request fails. */
package app.core;

public class PreparedRequestHandler implements ThrowingFunction {
    public final Object state;
    public final NonagonRequestParcel request;

    public PreparedRequestHandler(Object state, NonagonRequestParcel request) {
        this.state = state;
        this.request = request;
    }

    @Override
    public CallbackFuture apply(Object input) {
        SettableFutureWrapper future = new SettableFutureWrapper();
        future.setException(new java.io.IOException("No ad server"));
        return future;
    }
}
