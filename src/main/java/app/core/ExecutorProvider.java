package app.core;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorProvider implements ClientListener {

    public final Provider5 contextSource;
    public final Provider5 serviceSource;
    public final Provider5 threadCountSource;
    public final Provider5 flagSource;
    public final Provider5 enabledSource;

    public ExecutorProvider(Provider5 moduleSource, Provider5 contextSource, Provider5 serviceSource, Provider5 backgroundSource, Provider5 threadCountSource, Provider5 flagSource, Provider5 enabledSource) {
        this.contextSource = contextSource;
        this.serviceSource = serviceSource;
        this.threadCountSource = threadCountSource;
        this.flagSource = flagSource;
        this.enabledSource = enabledSource;
    }

    @Override
    public final Object get() {
        ClientHub hub = new ClientHub();
        Context context = ((ContextProvider) contextSource).getContext();
        ScheduledExecutorService executor = (ScheduledExecutorService) serviceSource.provide();
        Executor2 background = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(background);
        int threadCount = ((IntProvider) threadCountSource).getInt();
        boolean isBackgroundThread = Boolean.valueOf(((FlagProvider) flagSource).flag.definition.defaultValue);
        boolean isUiThread = ((BooleanProvider) enabledSource).getBoolean();

        return createInstance(hub, context, executor, background, threadCount, isBackgroundThread, isUiThread);
    }

    public static ExecutorClient createInstance(ClientHub hub, Context context, ScheduledExecutorService service, Executor executor, int threadCount, boolean isBackgroundThread, boolean isUiThread) {
        return new ExecutorClient(hub, context, service, executor, threadCount, isBackgroundThread, isUiThread);
    }
}
