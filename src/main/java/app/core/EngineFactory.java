/*
 * Provider whose get builds a new ScheduledEngineTask on each call. It uses the shared background
 * executor from TaskExecutors and values read from three injected providers.
 */
package app.core;

public final class EngineFactory implements ClientListener {
    public final InstanceProvider appProvider;
    public final InstanceProvider clockProvider;
    public final InstanceProvider keyProvider;

    @Override
    public final Object get() {
        Executor2 backgroundExecutor = TaskExecutors.backgroundExecutor;
        // The executor is checked before any provider is queried.
        CommonHelpers.checkNotNull(backgroundExecutor);
        // The casts assume concrete RequestSupplier, ClockSupplier and KeySupplier instances; any
        // other provider type throws ClassCastException.
        AdRequestParcel request = ((RequestSupplier) this.appProvider).getResult();
        return new ScheduledEngineTask(backgroundExecutor, request, ((ClockSupplier) this.clockProvider).getSource(), ((KeySupplier) this.keyProvider).get());
    }

    // The first provider is accepted but not used; the executor comes from TaskExecutors.
    public EngineFactory(InstanceProvider executorProvider, InstanceProvider appProvider, InstanceProvider clockProvider, InstanceProvider keyProvider) {
        this.appProvider = appProvider;
        this.clockProvider = clockProvider;
        this.keyProvider = keyProvider;
    }
}
