package app.core;

import java.util.List;

/** Stand-in for the Mobile Ads SDK's listener that collects the adapter statuses once initialization ends. */
public final class InitStatusListener {
    public final SignalCollector3 collector;

    public InitStatusListener(SignalCollector3 collector) {
        this.collector = collector;
    }

    public void onInitialized(List statuses) {
        collector.collectSignals(statuses);
    }
}
