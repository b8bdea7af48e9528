/*
 * Each get call checks the shared background executor for null and wraps it in a new
 * ExecutorClient.
 */
package app.core;

public final class CurrentAppProvider implements ClientListener {

    public CurrentAppProvider(Provider5 provider) {}

    @Override
    public final Object get() {
        Executor2 executor = TaskExecutors.BACKGROUND;
        Preconditions2.checkNotNull(executor);
        return new ExecutorClient(executor);
    }
}
