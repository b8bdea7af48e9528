/*
 * Factory whose get() builds a new RtbSignalHandler on each call from a context, a config value
 * and a source.
 */
package app.core;

import android.content.Context;

public final class ServiceFactory8 implements ClientListener {
    public final Provider5 contextProvider;
    public final Provider5 configProvider;
    public final Provider5 moduleProvider;

    public ServiceFactory8(Provider5 contextProvider, Provider5 configProvider, Provider5 moduleProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.moduleProvider = moduleProvider;
    }

    public final Object get() {
        // The module provider itself is cast to ValueSupplier13 and asked for getSource(). Its
        // get() is never called, unlike the other two providers.
        return new RtbSignalHandler((Context) this.contextProvider.get(), (ValueSupplier11) this.configProvider.get(), ((ValueSupplier13) this.moduleProvider).getSource());
    }
}
