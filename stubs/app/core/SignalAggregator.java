package app.core;

import java.util.Map;
import java.util.concurrent.Executor;

/** Stand-in for the Mobile Ads SDK's aggregator of request signal sources: it keeps them and collects nothing. */
public final class SignalAggregator {
    public final Map sources;
    public final Executor executor;
    public final Object signals;

    public SignalAggregator(Map sources, Executor executor, Object signals) {
        this.sources = sources;
        this.executor = executor;
        this.signals = signals;
    }
}
