/*
 * Shared supplier that returns the value held by LazyJsonHolder.instance, narrowed to an int and
 * boxed.
 */
package app.core;

public final class ApiLevelSupplier implements ValueSupplier6 {
    public static final ApiLevelSupplier INSTANCE = new ApiLevelSupplier();

    @Override // app.core.ValueSupplier6
    public final Object get() {
        FlagCache flagCache = Providers.flagCache;
        return (int) LazyJsonHolder.instance.get().value();
    }
}
