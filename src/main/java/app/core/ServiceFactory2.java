/*
 * Builds a new ServiceResolver on every get call from seven injected providers, asking each
 * provider for its value at that moment rather than at construction.
 */
package app.core;

import android.content.Context;

public final class ServiceFactory2 implements ClientListener {
    public final Provider5 nameProvider;
    public final Provider5 configProvider;
    public final Provider5 contextProvider;
    public final Provider5 settingsProvider;
    public final Provider5 clockProvider;
    public final Provider5 dataProvider;
    public final Provider5 loggerProvider;

    public ServiceFactory2(Provider5 nameProvider, Provider5 configProvider,
                            Provider5 contextProvider, Provider5 settingsProvider, Provider5 clockProvider, Provider5 dataProvider, Provider5 loggerProvider) {
        this.nameProvider = nameProvider;
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
        this.dataProvider = dataProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        // Arguments go in constructor order; a provider yielding the wrong type fails with
        // ClassCastException only here, and dataProvider must itself be a ValueSupplier13 because
        // getSource is called on it instead of get.
        return new ServiceResolver((String) this.nameProvider.get(),
                (ServiceConfig) this.configProvider.get(),
                (Context) this.contextProvider.get(),
                (StateListenerHub) this.settingsProvider.get(),
                (KeyValuePair) this.clockProvider.get(),
                ((ValueSupplier13) this.dataProvider).getSource(),
                (EventLogger) this.loggerProvider.get());
    }
}
