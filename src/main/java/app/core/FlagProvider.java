package app.core;

public final class FlagProvider implements ValueSupplier6 {
    public static final FlagProvider INSTANCE = new FlagProvider();

    @Override
    public final Object get() {
        // Read for its side effect only; the value is not used.
        FlagScope scope = FlagScopes.current;
        return ConfigFlagHolder.flagCache.get().getVersionInfo();
    }
}
