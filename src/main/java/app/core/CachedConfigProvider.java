/*
 * Keeps one shared FlagsProvider. The constructor wraps a FlagsSource in a CachedFlagsSupplier and
 * passes it through OnceSuppliers.memoize. get casts what the delegate returns, and warmUp forces
 * that first load by reading isTestMode.
 */
package app.core;

public final class CachedConfigProvider implements FlagsSupplier {
    public static final CachedConfigProvider INSTANCE = new CachedConfigProvider();
    public final FlagsSupplier delegate;

    public static boolean warmUp() {
        INSTANCE.get().isTestMode();
        return true;
    }

    @Override
    public final FlagsProvider get() {
        return (FlagsProvider) this.delegate.get();
    }

    public CachedConfigProvider() {
        FlagsSource flagsSource = new FlagsSource();
        CachedFlagsSupplier cachedFlagsSupplier = new CachedFlagsSupplier(flagsSource);
        this.delegate = OnceSuppliers.memoize(cachedFlagsSupplier);
    }
}
