/*
 * Provider that builds an ExecutorContextHolder from a new EmptyHolder30, the shared background
 * executor, and a Context read from the third constructor argument.
 */
package app.core;

import android.content.Context;

public final class ContextBoundProvider implements ClientListener {
    public final Provider5 factory;

    public ContextBoundProvider(Provider5 trackerFactory, Provider5 queueFactory, Provider5 contextSource) {
        this.factory = contextSource;
    }

    @Override
    public final Object get() {
        EmptyHolder30 impl = new EmptyHolder30();
        final Executor2 executor = AppExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(executor);
        // The stored factory must be a ContextSource, or this cast throws.
        Context context = ((ContextSource) this.factory).getContext();
        return new ExecutorContextHolder(impl, executor, context);
    }
}
