package app.core;

// Stand-in for a Mobile Ads SDK internal: an optional component that fails to load is taken as absent.
public final class FallbackFunction implements ThrowingFunction {
    @Override
    public CallbackFuture apply(Object error) {
        return Preconditions2.immediateFuture(null);
    }
}
