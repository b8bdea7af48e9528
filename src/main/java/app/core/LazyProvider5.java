/*
 * A shared supplier whose get returns the value held by the FlagDefaults supplier.
 */
package app.core;

public final class LazyProvider5 implements ValueSupplier6 {
    public static final LazyProvider5 INSTANCE = new LazyProvider5();

    @Override
    public final Object get() {
        FlagCache flagCache = Constants2.CACHE;
        return FlagDefaults.INSTANCE.get().value();
    }
}
