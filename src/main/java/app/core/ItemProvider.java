/*
 * Builds a new config task factory on every provide call from a fresh task holder, the background
 * executor and the third provider's ad unit id; the first two providers are not kept.
 */
package app.core;

public final class ItemProvider implements ClientListener {
    public final Provider5 factory;

    public ItemProvider(Provider5 firstProvider, Provider5 secondProvider, Provider5 provider) {
        this.factory = provider;
    }

    @Override
    public final Object provide() {
        TaskHolder taskHolder = new TaskHolder();
        Executor2 executor2 = TaskExecutors.backgroundExecutor;
        Preconditions2.checkExecutor(executor2);
        // The cast fails unless the third provider is an AdUnitIdSupplier.
        String adUnitId = ((AdUnitIdSupplier) this.factory).getAdUnitId();
        return new ConfigTaskFactory(taskHolder, executor2, adUnitId);
    }
}
