package app.core;

/**
 * This holds no state; each get() asks the holder's current provider.
 */
public final class DefaultValueProvider implements ValueSupplier6 {
    public static final DefaultValueProvider INSTANCE = new DefaultValueProvider();

    @Override
    public final Object get() {
        FlagCache flagCache = Constants2.flagCache;
        return ProviderHolder.provider.get().provide();
    }
}
