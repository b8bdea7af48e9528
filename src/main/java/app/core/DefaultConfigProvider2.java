package app.core;

/**
 * Singleton supplier that returns value() of the Config3 currently held by ProviderHolder.
 */
public final class DefaultConfigProvider2 implements ValueSupplier6 {

    public static final DefaultConfigProvider2 INSTANCE = new DefaultConfigProvider2();

    @Override
    public final Object get() {
        // The flag's value comes from the Phenotype flag defaults, as for the other flag suppliers.
        return FlagDefaults.INSTANCE.get().value();
    }
}
