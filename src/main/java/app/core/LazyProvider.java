/*
 * Provides one shared StatusCheck, built once from InstanceIdFlags and returned through a
 * memoizing supplier.
 */
package app.core;

public final class LazyProvider implements ProviderSource {
    public static final LazyProvider instance = new LazyProvider();
    public final ProviderSource provider;

    public LazyProvider() {
        // Created eagerly in the constructor; memoize only caches the lambda that returns it.
        InstanceIdFlags flags = new InstanceIdFlags();
        this.provider = OnceSuppliers.memoize((ProviderSource) () -> flags);
    }

    @Override
    public final StatusCheck get() {
        return (StatusCheck) this.provider.get();
    }
}
