package app.core;

public final class IntProvider implements ValueSupplier6 {
    public static final IntProvider INSTANCE = new IntProvider();

    @Override
    public final Object get() {
        // Read for its side effect only; the value is not used.
        FlagScope scope = FlagScopes.current;
        return (int) ConfigFlagHolder.flagCache.get().getCount();
    }
}
