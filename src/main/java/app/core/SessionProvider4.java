/*
 * Each get call returns a new Host bound to the shared background executor, after checking that
 * the executor is not null.
 */
package app.core;

public final class SessionProvider4 implements ClientListener
{
    public final Object get() {
        final Executor2 d = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(d);
        return new Host(d);
    }

    public SessionProvider4(ProviderSource source) {
    }
}
