package app.core;

public final class ValueSupplierImpl2 implements ValueSupplier6 {
    public static final ValueSupplierImpl2 INSTANCE = new ValueSupplierImpl2();

    @Override
    public final Object get() {
        // Reading the field makes sure its class is initialised.
        SupplierContext context = SupplierContexts.DEFAULT;
        return ConfigFlagHolder.cache.get().config();
    }
}
