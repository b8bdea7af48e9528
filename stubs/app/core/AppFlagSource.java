package app.core;

// Stand-in for a Mobile Ads SDK internal: the source of the app's flag signals; it collects none.
public final class AppFlagSource implements ValueSource3 {
    public AppFlagSource(Object... values) {}

    @Override
    public final int getCount() {
        return 0;
    }

    @Override
    public final CallbackFuture getFuture() {
        return Preconditions2.immediateFuture(null);
    }
}
