/*
 * Each get() call builds a new pair: the forwarder taken from configProvider and the default task
 * executor, which is checked to be non-null first.
 */
package app.core;

public final class ConfigProvider6 implements ClientListener {
    public final Provider5 configProvider;

    public ConfigProvider6(Provider5 configProvider, Provider5 firebaseAppProvider) {
        this.configProvider = configProvider;
    }

    @Override // app.core.ClientListener
    public final Object get() {
        AdEventForwarder2 forwarder = (AdEventForwarder2) this.configProvider.get();
        Executor2 executor = TaskExecutors.defaultExecutor;
        Checks.checkNotNull(executor);
        return new ValueExecutorPair(forwarder, executor);
    }
}
