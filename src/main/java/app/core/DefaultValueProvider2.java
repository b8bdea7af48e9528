package app.core;

public final class DefaultValueProvider2 implements ValueSupplier6 {
    public static final DefaultValueProvider2 INSTANCE = new DefaultValueProvider2();

    @Override
    public final Object get() {
        // Forces class initialization of FlagRegistry before the flag is read.
        FlagSource flagSource = FlagRegistry.instance;
        return ((FlagSet) ConfigFlagHolder.cache.enabled.get()).readValue();
    }
}
