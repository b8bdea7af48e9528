/*
 * Supplies a new pair on each get call, joining the forwarder from the first provider with the
 * shared background executor.
 */
package app.core;

public final class MessageSupplier implements ClientListener {
    public final Provider5 dependency;

    @Override
    public final Object get() {
        AdEventForwarder2 forwarder = (AdEventForwarder2) this.dependency.get();
        Executor2 executor = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(executor);
        return new ValueExecutorPair(forwarder, executor);
    }

    public MessageSupplier(Provider5 dependency, Provider5 otherProvider) {
        this.dependency = dependency;
    }
}
