/*
 * Callback interface for the load events of a media source. Every call names the window index and
 * media period it concerns, and passes the load's media data. All calls except the upstream
 * discard also pass the load's event info, and a load error adds the IOException and a canceled
 * flag.
 */
package app.core;

import java.io.IOException;

/** Listener of a media source's loads and of the formats it hands downstream. */
public interface Dispatcher2 {
    void onUpstreamDiscarded(int windowIndex, RouteMatch mediaPeriodId, Callback13 mediaLoadData);

    void onLoadStarted(int windowIndex, RouteMatch mediaPeriodId, UriSource loadEventInfo, Callback13 mediaLoadData);

    void onLoadCompleted(int windowIndex, RouteMatch mediaPeriodId, UriSource loadEventInfo, Callback13 mediaLoadData);

    void onLoadCanceled(int windowIndex, RouteMatch mediaPeriodId, UriSource loadEventInfo, Callback13 mediaLoadData);

    void onLoadError(int windowIndex, RouteMatch mediaPeriodId, UriSource loadEventInfo, Callback13 mediaLoadData, IOException error, boolean wasCanceled);
}
