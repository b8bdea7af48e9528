/** Stand-in for a Mobile Ads SDK internal: loads an ad request; with no ad server here every load fails. */
package app.core;

public class RequestLoader {
    public CallbackFuture load(NonagonRequestParcel request, int flags) {
        SettableFutureWrapper future = new SettableFutureWrapper();
        future.setException(new java.io.IOException("No ad server"));
        return future;
    }
}
