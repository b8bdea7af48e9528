/*
 * provide builds a new ChainedTask on the shared background executor after a not-null check, and
 * the constructor ignores its argument.
 */
package app.core;

public final class LoaderFactory implements ClientListener {
    @Override
    public final Object provide() {
        Executor2 executor = BackgroundExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(executor);
        return new ChainedTask(executor);
    }

    public LoaderFactory(Provider5 provider5) {
    }
}
