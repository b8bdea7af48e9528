package app.core;

/**
 * Returns the config provided by the supplier of {@link ConfigHolder}.
 */
public final class ConfigSupplier3 implements ValueSupplier6 {
    public static final ConfigSupplier3 INSTANCE = new ConfigSupplier3();

    @Override
    public Object get() {
        InitToken token = InitTokens.DEFAULT;
        // The holder's supplier yields its ConfigData; the old ConfigSource cast named the wrong type.
        return ConfigHolder.instance.supplier.get();
    }
}
