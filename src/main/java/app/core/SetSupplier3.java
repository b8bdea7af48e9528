/*
 * Provider that builds a fresh Set on every get call from its delegate's AdData and the shared
 * background executor, so callers never share a set between calls.
 */
package app.core;

import java.util.Set;

public final class SetSupplier3 implements ClientListener {
    public final Provider5 delegate;

    public SetSupplier3(SetFactory factory, Provider5 delegate, Provider5 other) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        AdData config = (AdData)this.delegate.get();
        Executor2 executor = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(executor);
        Set result = SetFactory.buildSet(config,  executor);
        Preconditions2.checkNotNull(result);
        return result;
    }
}
