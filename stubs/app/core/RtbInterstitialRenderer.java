package app.core;

/** Stand-in for the Mobile Ads SDK's renderer of bidding interstitial ads: it keeps its parts and renders nothing. */
public final class RtbInterstitialRenderer {
    public final Clock3 taskGraph;
    public final Executor2 executor;
    public final EventSink eventSink;
    public final SessionHolder registry;

    public RtbInterstitialRenderer(Clock3 taskGraph, Executor2 executor, EventSink eventSink, SessionHolder registry) {
        this.taskGraph = taskGraph;
        this.executor = executor;
        this.eventSink = eventSink;
        this.registry = registry;
    }
}
