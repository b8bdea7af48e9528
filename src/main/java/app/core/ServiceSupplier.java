/*
 * Each get builds a new pair from the provider's current ListenerTarget and the inline task
 * executor; the serviceModule argument is not stored.
 */
package app.core;

public final class ServiceSupplier implements ClientListener {
    public final DependencyProvider provider;

    public ServiceSupplier(Object serviceModule, DependencyProvider dependencyProvider) {
        this.provider = dependencyProvider;
    }

    @Override // app.core.ClientListener
    public final Object get() {
        ListenerTarget target = (ListenerTarget) this.provider.get();
        return new ValueExecutorPair(target, TaskExecutors.inlineExecutor);
    }
}
