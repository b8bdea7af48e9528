/*
 * Assembles a ConfigBundle from the loader and background executors held in TaskExecutors and a
 * Spec read from the third constructor provider; the first two providers are ignored.
 */
package app.core;

public final class FactoryProvider2 implements ClientListener {

    public final DependencyProvider specSource;

    public FactoryProvider2(DependencyProvider unused, DependencyProvider unused2, DependencyProvider specSource) {
        this.specSource = specSource;
    }

    @Override
    public final ConfigBundle get() {
        Executor2 executor2 = TaskExecutors.loaderExecutor;
        Preconditions2.checkNotNull(executor2);
        Executor2 executor22 = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(executor22);
        // This cast throws ClassCastException unless the provider is a SpecHolder.
        Spec executionExecutor = ((SpecHolder) this.specSource).get();

        return new ConfigBundle(executor2, executor22, executionExecutor);
    }
}
