/*
 * Each get call builds a new ValueExecutorPair from the ConfigValue2 supplied by the first
 * provider and the shared background executor, after checking the executor is non-null; the second
 * constructor argument is not kept.
 */
package app.core;

public final class TokenProvider implements ClientListener {
    public final DependencyProvider delegate;

    public TokenProvider(DependencyProvider rootComponent, DependencyProvider otherProvider) {
        this.delegate = rootComponent;
    }

    @Override
    public final Object get() {
        ConfigValue2 config = (ConfigValue2) delegate.get();
        Executor2 executor = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(executor);
        return new ValueExecutorPair(config, executor);
    }
}
