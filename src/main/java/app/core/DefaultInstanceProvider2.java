package app.core;

/**
 * Singleton supplier that returns defaultValue() of whatever AdShieldFlagsHolder currently holds.
 */
public final class DefaultInstanceProvider2 implements ValueSupplier6 {

    public static final DefaultInstanceProvider2 INSTANCE = new DefaultInstanceProvider2();

    @Override
    public final Object get() {
        // The flag's value comes from the Phenotype flag defaults, as for the other flag suppliers.
        return FlagDefaults.INSTANCE.get().value();
    }
}
