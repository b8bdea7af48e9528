// Stand-in for a Mobile Ads SDK internal: the shared native type supplier.
package app.core;

public final class NativeTypeSupplierHolder {
    public static final NativeTypeSupplier INSTANCE = new NativeTypeSupplier();

    private NativeTypeSupplierHolder() {
    }
}
