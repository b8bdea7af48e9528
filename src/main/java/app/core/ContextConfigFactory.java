/*
 * Builds a new ContextConfigBundle on each get() from a context and a config source, each read
 * from its own provider.
 */
package app.core;

import android.content.Context;

public final class ContextConfigFactory implements ClientListener {

    public final Provider5 contextProvider;
    public final Provider5 dataProvider;

    public ContextConfigFactory(Provider5 contextProvider, Provider5 dataProvider) {
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public final Object get() {
        // Each provider is cast to a concrete source type, so a provider of any other type throws
        // ClassCastException.
        Context context = ((ContextSource) this.contextProvider).getContext();
        ConfigSource configSource = ((ValueSupplier13) this.dataProvider).getSource();
        return new ContextConfigBundle(context, configSource);
    }
}
