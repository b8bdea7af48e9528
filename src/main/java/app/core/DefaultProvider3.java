/*
 * Supplies the shared background executor from TaskExecutors, passing it through
 * Preconditions2.checkNotNull first.
 */
package app.core;

public final class DefaultProvider3 implements ClientListener {

    @Override
    public Object get() {
        Executor2 backgroundExecutor = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(backgroundExecutor);
        return backgroundExecutor;
    }
}
