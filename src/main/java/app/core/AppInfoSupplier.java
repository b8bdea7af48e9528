/*
 * Supplier2 singleton that returns, on each get call, the info object held by AppInfoProvider's
 * current instance.
 */
package app.core;

public final class AppInfoSupplier implements Supplier2 {
    public static final AppInfoSupplier INSTANCE = new AppInfoSupplier();

    @Override
    public final Object get() {
        SupplierRegistry registry = SupplierRegistries.DEFAULT;
        return AppInfoProvider.INSTANCE.get().getInfo();
    }
}
