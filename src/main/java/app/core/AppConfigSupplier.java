/*
 * Supplier2 singleton that returns, on each get call, the config object held by
 * AppConfigProvider's current instance.
 */
package app.core;

public final class AppConfigSupplier implements Supplier2 {
    public static final AppConfigSupplier INSTANCE = new AppConfigSupplier();

    @Override
    public final Object get() {
        SupplierRegistry registry = SupplierRegistries.DEFAULT;
        return AppConfigProvider.INSTANCE.get().getConfig();
    }
}
