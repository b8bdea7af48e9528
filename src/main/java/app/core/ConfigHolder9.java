/*
 * A process-wide holder, whose static instance gets its FlagSource from a FlagSourceProvider
 * wrapped by OnceSuppliers. warmUp fetches the config and queries it once, discards the answer and
 * always returns true. getConfig casts the delegate's result to FlagSource.
 */
package app.core;

public final class ConfigHolder9 implements ConfigurationSupplier {
    public ConfigHolder9() {
        final FlagSourceFactory clientFlagsFactory = new FlagSourceFactory();
        final FlagSourceProvider builder = new FlagSourceProvider(clientFlagsFactory);
        delegate = OnceSuppliers.wrap(builder);
    }

    public static boolean warmUp() {
        instance.getConfig().isEnabled();
        return true;
    }

    @Override
    public final FlagSource getConfig() {
        return (FlagSource) delegate.getConfig();
    }

    public final ConfigurationSupplier delegate;
    public static final ConfigHolder9 instance = new ConfigHolder9();
}
