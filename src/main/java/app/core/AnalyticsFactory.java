/*
 * Builds a new AdActionHandler on every get call, from the context the first provider supplies and
 * the shared background executor, which is checked for null before the handler is created.
 */
package app.core;

import android.content.Context;

public final class AnalyticsFactory implements ClientListener {
    public final Provider5 contextProvider;

    public AnalyticsFactory(Provider5 contextProvider, Provider5 provider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ContextSource) this.contextProvider).get();
        Executor2 executor2 = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(executor2);
        return new AdActionHandler(context, executor2);
    }
}
