/*
 * Builds a new ViewIntentResolver on each get() call, combining the shared background executor
 * with a context taken from the injected provider.
 */
package app.core;

import android.content.Context;

public final class IntentResolverFactory implements ClientListener {

    public final ValueProvider contextProvider;

    /**
     * The first provider is accepted but not stored.
     */
    public IntentResolverFactory(ValueProvider unusedProvider, ValueProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Executor2 executor = AdExecutors.backgroundExecutor;
        Checks.checkNotNull(executor);
        // contextProvider must be a ContextSource, or this cast throws ClassCastException.
        Context contextResult = ((ContextSource) contextProvider).getContext();
        return new ViewIntentResolver(executor, contextResult);
    }
}
