/*
 * A shared supplier that looks up the default registry entry's descriptor again on every get call.
 */
package app.core;

public final class FlagCacheSupplier implements ValueSupplier6 {
    public static final FlagCacheSupplier INSTANCE;

    static {
        INSTANCE = new FlagCacheSupplier();
    }

    @Override  // app.core.ValueSupplier6
    public final Object get() {
        return Registry.INSTANCE.getDefault().getDescriptor();
    }
}
