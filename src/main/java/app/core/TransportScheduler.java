package app.core;

import java.util.concurrent.Executor;

public final class TransportScheduler implements SchedulerConfig {
    public final AppOpenAdOptionsParcel guard;
    public final String backendName;
    public final UptimeClock uptimeClock;
    public final AdRequestParcel2 encoder;
    public final EventStore eventStore;
    public final Executor executor;
    public final TransportCallback callback;

    public TransportScheduler(final UptimeClock uptimeClock, final EventStore eventStore, final AdRequestParcel2 encoder, final String backendName, final Executor executor, final AppOpenAdOptionsParcel guard, final TransportCallback callback) {
        this.uptimeClock = uptimeClock;
        this.eventStore = eventStore;
        this.encoder = encoder;
        this.backendName = backendName;
        this.executor = executor;
        this.guard = guard;
        this.callback = callback;
    }

    @Override
    public final TransportCallback getCallback() {
        return callback;
    }

    @Override
    public final Executor getExecutor() {
        return executor;
    }
}
