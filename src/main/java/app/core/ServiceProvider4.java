/*
 * Creates a new AdLoaderService on each get from a context, a loader and an executor taken from
 * three providers.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceProvider4 implements ClientListener {

    public final Provider5 configProvider;

    public final Provider5 contextProvider;

    public final Provider5 executorProvider;

    @Override
    public final Object get() {
        return new AdLoaderService((Context)contextProvider.get(), (AdLoaderBase)configProvider.get(), (Executor)executorProvider.get());
    }

    /**
     * The constructor takes context, then config, then executor. The provider outputs are cast, so
     * a wrong type fails only when get runs.
     */
    public ServiceProvider4(Provider5 contextProvider, Provider5 configProvider, Provider5 executorProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
    }
}
