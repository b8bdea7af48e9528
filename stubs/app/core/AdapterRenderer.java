package app.core;

/**
 * Stand-in for the Mobile Ads SDK's renderer of a mediation adapter's ad: its runner renders
 * nothing, so no ad is shown.
 */
public final class AdapterRenderer {
    /** Runs an adapter for one request. */
    public interface Runner {
        void process(AdRequest2 request, AdRequestInfo2 config, TaggedValue callback) throws WrappedException3;
    }

    public final Clock3 taskGraph;
    public final Executor2 executor;
    public final TimerSource timer;
    public final ServiceProvider options;
    public final Runner runner = (request, config, callback) -> { };

    public AdapterRenderer(Clock3 taskGraph, Executor2 executor, TimerSource timer, ServiceProvider options) {
        this.taskGraph = taskGraph;
        this.executor = executor;
        this.timer = timer;
        this.options = options;
    }
}
