/** Stand-in for the Mobile Ads SDK's native video ad step: makes the ad's video player; with no ad video here it fails. */
package app.core;

public class PlayerHandleFunction implements ThrowingFunction {
    public final PlayerHandler handler;
    public final AdRequest2 request;
    public final AdRequestInfo2 adRequestInfo;

    public PlayerHandleFunction(PlayerHandler handler, AdRequest2 request, AdRequestInfo2 adRequestInfo) {
        this.handler = handler;
        this.request = request;
        this.adRequestInfo = adRequestInfo;
    }

    @Override
    public CallbackFuture apply(Object input) {
        SettableFutureWrapper future = new SettableFutureWrapper();
        future.setException(new IllegalStateException("No video player"));
        return future;
    }
}
