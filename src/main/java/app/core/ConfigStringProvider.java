/*
 * Supplies the requestId from the state of the AdLoadTracker that its provider returns;
 * checkNotNull makes a missing id fail here rather than passing null on.
 */
package app.core;

public final class ConfigStringProvider implements InstanceFactory {
    public final InstanceProvider sessionConfigRegistryProvider;

    public ConfigStringProvider(FactoryModule module, InstanceProvider sessionConfigRegistryProvider) {
        this.sessionConfigRegistryProvider = sessionConfigRegistryProvider;
    }

    @Override
    public final String get() {
        String value = ((AdLoadTracker) this.sessionConfigRegistryProvider.get()).state.requestId;
        Preconditions2.checkNotNull(value);
        return value;
    }
}
