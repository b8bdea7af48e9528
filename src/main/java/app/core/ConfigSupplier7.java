package app.core;

public final class ConfigSupplier7 implements ValueSupplier6 {
    public static final ConfigSupplier7 INSTANCE = new ConfigSupplier7();

    @Override
    public final Object get() {
        // Reading this field makes sure its holder class is initialized.
        SupplierContext context = SupplierContexts.DEFAULT;
        return ((Verifiable) GCAnchor.instance.provider.get()).isValid();
    }
}
