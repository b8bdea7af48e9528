package app.core;

/**
 * Singleton supplier that returns defaultValue() of whatever AdShieldFlagsHolder currently holds.
 */
public final class DefaultInstanceProvider2 implements ValueSupplier6 {

    public static final DefaultInstanceProvider2 INSTANCE = new DefaultInstanceProvider2();

    @Override
    public final Object supply() {
        FlagCache flags = Constants2.flagCache;
        return AdShieldFlagsHolder.instance.get().defaultValue();
    }
}
