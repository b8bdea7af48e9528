/*
 * Shared stateless supplier that, on each call, returns the current value from the global flag
 * registry's config.
 */
package app.core;

public final class SingletonSupplier2 implements ValueSupplier6 {
    public static final SingletonSupplier2 INSTANCE = new SingletonSupplier2();

    @Override
    public Object get() {
        FlagDefault defaults = FlagDefaults.DEFAULT;
        return FlagRegistry.INSTANCE.getConfig().get();
    }
}
