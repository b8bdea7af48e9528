/** Stand-in for a Mobile Ads SDK internal: the source of pending flag signals; it collects none. */
package app.core;

public final class PendingFlagSource implements ValueSource3 {
    public PendingFlagSource(Object... values) {
    }

    @Override
    public final int getCount() {
        return 0;
    }

    @Override
    public final CallbackFuture getFuture() {
        return Preconditions2.immediateFuture(null);
    }
}
