/*
 * Captures all arguments at construction and, when run, forwards them as one onLoadCanceled call.
 */
package app.core;

import android.util.Pair;

/** Hands a canceled load on to the analytics collector, for the window index and period in pair. */
public final class CanceledDispatchRunnable implements Runnable {
    public final LoadEventForwarder owner;
    public final Pair pair;
    public final UriSource loadEventInfo;
    public final Callback13 mediaLoadData;

    public CanceledDispatchRunnable(LoadEventForwarder owner, Pair pair, UriSource loadEventInfo, Callback13 mediaLoadData) {
        this.owner = owner;
        this.pair = pair;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void run() {
        // The host bridge must be an AnalyticsCollector, and pair must hold an Integer first and a
        // RouteMatch second, or a cast throws ClassCastException.
        AnalyticsCollector collector = (AnalyticsCollector) this.owner.host.hostBridge;
        collector.onLoadCanceled((Integer) this.pair.first, (RouteMatch) this.pair.second, this.loadEventInfo, this.mediaLoadData);
    }
}
