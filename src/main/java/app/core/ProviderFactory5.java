/*
 * Each get call returns a new ConfigProvider3 bound to the shared background executor, after
 * checking that executor with Preconditions2.checkNotNull.
 */
package app.core;

public final class ProviderFactory5 implements ClientListener {

    @Override
    public final Object get() {
        Executor2 backgroundExecutor = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(backgroundExecutor);
        return new ConfigProvider3(backgroundExecutor);
    }

    public ProviderFactory5(FactoryModule module) {
    }
}
