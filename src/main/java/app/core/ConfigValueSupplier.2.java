package app.core;

public final class ConfigValueSupplier implements ClientListener {
public ConfigValueSupplier(DependencyProvider DependencyProvider, DependencyProvider DependencyProvider2) {
    this.provider = DependencyProvider;
}

@Override
public final Object get() {
    ConfigValue2 ConfigValue2 = (ConfigValue2) this.provider.get();
    // Pairs the provided value with the shared background executor, which is checked for null
    // first.
    Executor2 Executor2 = TaskExecutors.backgroundExecutor;
    Preconditions2.checkNotNull(Executor2);
    return new ValueExecutorPair(ConfigValue2, Executor2);
}

public final DependencyProvider provider;
}
