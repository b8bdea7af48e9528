/*
 * On each get, pairs the shared background executor with a loader taken from the source provider
 * in a new ExecutorBinding.
 */
package app.core;

public final class ServiceProvider3 implements ClientListener {
    public final Provider5 source;

    public ServiceProvider3(Provider5 executor, Provider5 source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        Executor2 fwd = TaskExecutors.backgroundExecutor;
        // Fails before anything is built if the static executor is unset.
        Preconditions2.checkNotNull(fwd);
        ComponentLoader loader = ((ComponentLoaderProvider) this.source).get();
        return new ExecutorBinding(fwd, loader);
    }
}
