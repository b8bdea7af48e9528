package app.core;

public final class DefaultProvider4 implements ValueSupplier6 {
    public static final DefaultProvider4 INSTANCE = new DefaultProvider4();

    @Override
    public final Object get() {
        // Read for its side effect only; the value is not used.
        FlagScope scope = FlagScopes.current;
        return ConfigFlagHolder.flagCache.get().getValue();
    }
}
