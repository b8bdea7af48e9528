/*
 * Told the window index, period id, load info and media data of a failed load, with the
 * IOException and whether the load was cancelled.
 */
package app.core;

import java.io.IOException;

/**
 * Told when loading media data for a period fails.
 */
public interface LoadErrorListener {
    void onLoadError(int windowIndex, RouteMatch mediaPeriodId, UriSource loadEventInfo, Callback13 mediaLoadData,
            IOException error, boolean wasCanceled);
}
