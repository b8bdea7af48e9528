/*
 * Provider with a fixed count of 23. Each getFuture() call submits a new ConfigSnapshotTask, built
 * from this provider, to the executor and returns its listenable future.
 */
package app.core;

public final class ExecutorConfigProvider implements ValueSource3 {
    public final Executor2 executor;
    public final ConfigOwner config;

    public ExecutorConfigProvider(Executor2 executor, ConfigOwner config) {
        this.executor = executor;
        this.config = config;
    }

    @Override
    public final int getCount() {
        return 23;
    }

    @Override
    public final CallbackFuture getFuture() {
        return this.executor.submitListenable(new ConfigSnapshotTask(this));
    }
}
