/*
 * Each get call asks the held provider, cast to a context source, for a Context and wraps it in a
 * new service connection task. The cast fails if the provider is not a context source.
 */
package app.core;

import android.content.Context;

public final class ContextSupplier implements ClientListener {
    public final DependencyProvider source;

    public ContextSupplier(DependencyProvider dependencyProvider) {
        this.source = dependencyProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ContextSource) this.source).getContext();
        return new ServiceConnectionTask(context);
    }
}
