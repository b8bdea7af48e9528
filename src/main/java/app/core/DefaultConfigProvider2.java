package app.core;

/**
 * Singleton supplier that returns value() of the Config3 currently held by ProviderHolder.
 */
public final class DefaultConfigProvider2 implements ValueSupplier6 {

    public static final DefaultConfigProvider2 INSTANCE = new DefaultConfigProvider2();

    @Override
    public final Object supply() {
        FlagCache flags = Constants2.flagCache;
        return ((Config3) ProviderHolder.instance.supplier.get()).value();
    }
}
