/*
 * Immutable holder of a backend name and six collaborators, all set once in the constructor; it
 * implements TransportSchedulingConfig by returning the stored callback and executor.
 */
package app.core;

import java.util.concurrent.Executor;

public final class TransportScheduler implements TransportSchedulingConfig {
    public final AppOpenAdOptionsParcel guard;
    public final String backendName;
    public final RequestQuery uptimeClock;
    public final AdRequestParcel2 encoder;
    public final PipelineRequest eventStore;
    public final Executor executor;
    public final RequestKey callback;

    /**
     * Parameter order differs from field declaration order, so callers must pass arguments in this
     * signature's order.
     */
    public TransportScheduler(final RequestQuery uptimeClock, final PipelineRequest eventStore, final AdRequestParcel2 encoder, final String backendName, final Executor executor, final AppOpenAdOptionsParcel guard, final RequestKey callback) {
        this.uptimeClock = uptimeClock;
        this.eventStore = eventStore;
        this.encoder = encoder;
        this.backendName = backendName;
        this.executor = executor;
        this.guard = guard;
        this.callback = callback;
    }

    @Override
    public final RequestKey getCallback() {
        return callback;
    }

    @Override
    public final Executor getExecutor() {
        return executor;
    }
}
