package app.core;

/**
 * This holds no state; each get() asks the holder's current provider.
 */
public final class DefaultValueProvider implements ValueSupplier6 {
    public static final DefaultValueProvider INSTANCE = new DefaultValueProvider();

    @Override
    public final Object get() {
        // The flag's value comes from the Phenotype flag defaults, as for the other flag suppliers.
        return FlagDefaults.INSTANCE.get().value();
    }
}
