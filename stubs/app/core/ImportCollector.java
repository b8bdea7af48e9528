package app.core;

// Stand-in for a Mobile Ads SDK internal: a collector of the ad imports; it collects nothing.
public final class ImportCollector implements ValueSource3 {
    public ImportCollector(Object... values) {}

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public CallbackFuture getFuture() {
        return Preconditions2.immediateFuture(null);
    }
}
