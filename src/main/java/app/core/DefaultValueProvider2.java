package app.core;

public final class DefaultValueProvider2 implements ValueSupplier6 {
    public static final DefaultValueProvider2 INSTANCE = new DefaultValueProvider2();

    @Override
    public final Object get() {
        // The flag's value comes from the Phenotype flag defaults, as for the other flag suppliers.
        return FlagDefaults.INSTANCE.get().value();
    }
}
