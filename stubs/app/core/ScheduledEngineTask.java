package app.core;

/** Stand-in for the Mobile Ads SDK's scheduled engine task of a request: it keeps its parts and runs nothing. */
public final class ScheduledEngineTask {
    public final Executor2 executor;
    public final AdRequestParcel request;
    public final Object clock;
    public final Object key;

    public ScheduledEngineTask(Executor2 executor, AdRequestParcel request, Object clock, Object key) {
        this.executor = executor;
        this.request = request;
        this.clock = clock;
        this.key = key;
    }
}
