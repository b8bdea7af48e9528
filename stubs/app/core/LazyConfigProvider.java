// Stand-in for a Play services flags internal: supplies the flag group it was made with.
package app.core;

public final class LazyConfigProvider implements ConfigurationSupplier {
    public final FeatureFlags3 flags;

    public LazyConfigProvider(FeatureFlags3 flags) {
        this.flags = flags;
    }

    @Override
    public FeatureFlags3 getConfig() {
        return flags;
    }
}
