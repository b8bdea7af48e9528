// Stand-in for the Play services holder of the shared supplier registry; its suppliers read it only
// so that it is loaded.
package app.core;

public final class SupplierRegistries {
    public static final SupplierRegistry DEFAULT = new SupplierRegistry();

    private SupplierRegistries() {
    }
}
