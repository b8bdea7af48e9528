/*
 * Builds a new AsyncServiceImpl on every get() call from a Context, an Executor and a BaseFactory,
 * each pulled from its own injected provider.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextExecutorFactory implements ClientListener {
    public final Provider5 contextProvider;
    public final Provider5 executorProvider;
    public final Provider5 configProvider;

    public ContextExecutorFactory(Provider5 contextProvider, Provider5 executorProvider, Provider5 configProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
    }

    /**
     * All three providers are resolved again on each call; if one yields an object of another
     * type, the cast throws ClassCastException here rather than at construction.
     */
    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        BaseFactory config = (BaseFactory) this.configProvider.get();
        return new AsyncServiceImpl(context, executor, config);
    }
}
