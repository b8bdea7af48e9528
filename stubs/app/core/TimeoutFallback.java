// Stand-in for a Mobile Ads SDK internal: what a signals request that timed out answers with: no signals.
package app.core;

public final class TimeoutFallback implements ThrowingFunction<Object, CallbackFuture> {
    public static final TimeoutFallback INSTANCE = new TimeoutFallback();

    @Override
    public CallbackFuture apply(Object timeout) {
        return Preconditions2.immediateFuture(null);
    }
}
