/*
 * Captures the arguments of a completed load so the report to analytics can run later, whenever
 * the Runnable is executed.
 */
package app.core;

import android.util.Pair;

/** Hands a finished load on to the analytics collector, for the window index and period in pair. */
public final class CompletedDispatchRunnable implements Runnable {
    public final LoadEventForwarder owner;
    public final Pair pair;
    public final UriSource loadEventInfo;
    public final Callback13 mediaLoadData;

    public CompletedDispatchRunnable(LoadEventForwarder owner, Pair pair, UriSource loadEventInfo, Callback13 mediaLoadData) {
        this.owner = owner;
        this.pair = pair;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void run() {
        // owner.host.hostBridge must be an AnalyticsCollector, pair.first an Integer and
        // pair.second a RouteMatch; otherwise run() throws ClassCastException.
        AnalyticsCollector collector = (AnalyticsCollector) this.owner.host.hostBridge;
        collector.onLoadCompleted((Integer) this.pair.first, (RouteMatch) this.pair.second, this.loadEventInfo, this.mediaLoadData);
    }
}
