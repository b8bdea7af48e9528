/*
 * Holds one process-wide configuration supplier that reads CompiledFlags through a
 * LazyConfigProvider wrapped by OnceSuppliers.memoize.
 */
package app.core;

public final class ConfigHolder14 implements ConfigurationSupplier {
    public static final ConfigHolder14 instance = new ConfigHolder14();
    public final ConfigurationSupplier memoizedConfig;

    public ConfigHolder14() {
        CompiledFlags loader = new CompiledFlags();
        ConfigurationSupplier config = new LazyConfigProvider(loader);
        this.memoizedConfig = OnceSuppliers.memoize(config);
    }// end of constructor

    /**
     * Forces the configuration to load by reading one flag, and always returns true.
     */
    public static boolean ensureInitialized() {
        instance.getConfig().isEnabled();
        return true;
    }// end of ensureInitialized

    @Override
    public final FeatureFlags3 getConfig() {
        // The cast requires the memoized supplier to yield a FeatureFlags3.
        return (FeatureFlags3) this.memoizedConfig.getConfig();
    }
}// end of class ConfigHolder14
