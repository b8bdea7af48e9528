/*
 * Builds a new RequestHandler5 on each get call. It combines a context, a config source and a
 * storage object taken from three providers with the background executor from TaskExecutors.
 */
package app.core;

import android.content.Context;

public final class ContextualServiceProvider implements ClientListener {
    public final Provider5 configProvider;
    public final Provider5 storageProvider;
    public final Provider5 contextProvider;

    @Override
    public final Object get() {
        Context context = (Context)contextProvider.get();
        // The config provider is cast to ValueSupplier13 and read through getSource, not through
        // get.
        ConfigSource config = ((ValueSupplier13)configProvider).getSource();
        TaskProvider3 ca = (TaskProvider3)storageProvider.get();
        Executor2 exec = TaskExecutors.backgroundExecutor;
        Preconditions2.requireNonNull(exec);
        return new RequestHandler5(context, config, ca, exec);
    }

    public ContextualServiceProvider(Provider5 contextProvider
            , Provider5 configProvider
            , Provider5 storageProvider
            , Provider5 provider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.storageProvider = storageProvider;
    }
}
