package app.core;

public final class ConfigHolder14 implements ConfigSupplier {
    public static final ConfigHolder14 instance = new ConfigHolder14();
    public final ConfigSupplier memoizedConfig;

    public ConfigHolder14() {
        ConfigLoader loader = new ConfigLoader();
        ConfigSupplier config = new LazyConfigProvider(loader);
        this.memoizedConfig = Preconditions2.memoize(config);
    }// end of constructor

    public static boolean ensureInitialized() {
        instance.getConfig().isEnabled();
        return true;
    }// end of ensureInitialized

    @Override
    public final FeatureFlags3 getConfig() {
        return (FeatureFlags3) this.memoizedConfig.getConfig();
    }
}// end of class ConfigHolder14
