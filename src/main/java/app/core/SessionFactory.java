/*
 * Creates a new TimedRequestHandler on each get, pairing the shared background executor, checked
 * not null, with the ExecutorHolder from versionProvider, which must be a SchedulerProvider3.
 */
package app.core;

public final class SessionFactory implements ClientListener {

    public final Provider5 versionProvider;

    public SessionFactory(Provider5 executorProvider, Provider5 versionProvider) {
        this.versionProvider = versionProvider;
    }

    @Override // app.core.ClientListener
    public final Object get() {
        Executor2 executor = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(executor);
        ExecutorHolder version = ((SchedulerProvider3) this.versionProvider).get();
        return new TimedRequestHandler(executor, version);
    }
}
