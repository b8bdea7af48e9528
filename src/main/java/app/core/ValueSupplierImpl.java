package app.core;

public final class ValueSupplierImpl implements ValueSupplier6 {
    public static final ValueSupplierImpl INSTANCE = new ValueSupplierImpl();

    @Override
    public final Object get() {
        // Reading the field makes sure its class is initialised.
        SupplierContext context = SupplierContexts.DEFAULT;
        return CachedConfigProvider.INSTANCE.get().value();
    }
}
