/** Stand-in for a Mobile Ads SDK internal: the source of the flag signals of the listed packages; it collects none. */
package app.core;

public final class PackageFlagSource implements ValueSource3 {
    public PackageFlagSource(Object... values) {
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
