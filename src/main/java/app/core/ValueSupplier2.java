/*
 * Each call to get builds a new ConfigSnapshot from the source provider's value, cast to
 * ConsistencyState, and the shared background executor. requireNonNull throws when that executor
 * is unset.
 */
package app.core;

public final class ValueSupplier2 implements ClientListener {
    public final DependencyProvider source;

    public ValueSupplier2(DependencyProvider source, DependencyProvider weakStatus) {
        this.source = source;
    }

    @Override
    public final Object get() {
        ConsistencyState doubtingConsistencyState = (ConsistencyState) this.source.provide();
        Executor2 executor = TaskExecutors.backgroundExecutor;
        java.util.Objects.requireNonNull(executor);
        return new ConfigSnapshot(doubtingConsistencyState, executor);
    }
}
