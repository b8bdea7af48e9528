/*
 * Acts as a SignalSource by returning the mediation adapter from the wrapped RemoteFlagWrapper's
 * delegate, and rethrows any failure without declaring it.
 */
package app.core;

public final class ProviderSupplier implements SignalSource {
    public final RemoteFlagWrapper provider;

    public ProviderSupplier(RemoteFlagWrapper provider) {
        this.provider = provider;
    }

    @Override
    public final IMediaService getSignals() {
        try {
            RemoteFlagWrapper provider = this.provider;
            // A null provider throws NullPointerException outside the inner try, so it is not
            // wrapped. The outer catch rethrows it, and WrappedException3, unchanged.
            if (provider == null) {
                throw null;
            }
            // Any failure during load is wrapped in WrappedException3.
            try {
                return provider.delegate.getMediationAdapter();
            } catch (Throwable e) {
                throw new WrappedException3(e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
