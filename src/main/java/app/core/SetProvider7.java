/*
 * Provider that builds a new set on each get from the current AdData and the shared background
 * executor.
 */
package app.core;

import java.util.Set;

public final class SetProvider7 implements ClientListener {
    public final Provider5 provider;

    public SetProvider7(SetFactory factory, Provider5 setProvider, Provider5 provider) {
        // Only the second argument is kept, and get reads from it.
        this.provider = setProvider;
    }

    @Override
    public final Object get() {
        AdData adData = (AdData) provider.get();
        Executor2 computationExecutor = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(computationExecutor);
        Set set = SetFactory.create(adData, computationExecutor);
        Preconditions2.checkNotNull(set);
        return set;
    }
}
