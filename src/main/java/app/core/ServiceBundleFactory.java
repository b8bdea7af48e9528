/*
 * Builds a new AdServices on each get call, pulling one dependency from each of eight injected
 * providers. Most providers are cast to concrete types and read through their own accessors, the
 * logger is taken from a field of its supplier's source, and the policy set is wrapped in a new
 * ResultCollector. A provider of another type fails with ClassCastException.
 */
package app.core;

import java.util.Set;

public final class ServiceBundleFactory implements ClientListener {
    public final Provider5 metadataProvider;
    public final Provider5 configProvider;
    public final Provider5 cacheProvider;
    public final Provider5 clockProvider;
    public final Provider5 loggerProvider;
    public final Provider5 storageProvider;
    public final Provider5 identityProvider;
    public final Provider5 policyProvider;

    public ServiceBundleFactory(Provider5 metadataProvider, Provider5 configProvider, Provider5 cacheProvider, Provider5 clockProvider, Provider5 loggerProvider, Provider5 storageProvider, Provider5 identityProvider, Provider5 policyProvider) {
        this.metadataProvider = metadataProvider;
        this.configProvider = configProvider;
        this.cacheProvider = cacheProvider;
        this.clockProvider = clockProvider;
        this.loggerProvider = loggerProvider;
        this.storageProvider = storageProvider;
        this.identityProvider = identityProvider;
        this.policyProvider = policyProvider;
    }

    @Override
    public final AdServices get() {
        AdRequest2 source = ((RequestSourceProvider) this.metadataProvider).getSource();
        AdRequestInfo2 config = ((ConfigProvider2) this.configProvider).getConfig();
        AdRenderer renderer = (AdRenderer) this.cacheProvider.get();
        AdClock clock = (AdClock) this.clockProvider.get();
        AdLogger logger = ((SuperFieldSupplier) this.loggerProvider).source.logger;
        AdStorage storage = ((StorageProvider) this.storageProvider).get();
        IdentityInfo identity = (IdentityInfo) this.identityProvider.get();

        // Reads through the supplier's source field rather than calling get on the supplier
        // itself.
        Set set = ((SetProvider6) ((SetValueSupplier) this.policyProvider).source).get();

        return new AdServices(source, config, renderer, clock, logger, storage, identity, new ResultCollector(set));
    }
}
