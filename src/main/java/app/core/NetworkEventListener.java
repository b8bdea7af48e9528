/*
 * Callback interface for network and transfer events, with one method per event kind: queued,
 * acked and failed packets; progress; redirects; retries; headers, payload and data transfer;
 * state changes; request completion; and session end. Every method except onConnectionUpdated
 * receives a ConfigValue3 as its first argument. Implementations supply all thirteen methods.
 */
package app.core;

import java.io.IOException;

public interface NetworkEventListener {
    void onConnectionUpdated(MediaPlayerApi mediaPlayerApi, IndexedItemMap indexedItemMap);

    void onDataTransferred(ConfigValue3 configValue3, Delegate delegate);

    void onHeadersReceived(ConfigValue3 configValue3, Callback13 callback);

    void onPacketAcked(ConfigValue3 configValue3, int i, long j);

    void onPacketFailed(ConfigValue3 configValue3, Format format, CompositeKey compositeKey);

    void onPacketQueued(ConfigValue3 configValue3, Format format, CompositeKey compositeKey);

    void onPayloadReceived(ConfigValue3 configValue3, Object obj, long j);

    void onProgressChanged(ConfigValue3 configValue3, int i, long j, long j2);

    void onRedirect(ConfigValue3 configValue3, TrackSample trackSample, TrackSample trackSample2, int i);

    void onRequestCompleted(ConfigValue3 configValue3, AdResponseConfig adResponseConfig);

    void onRetry(ConfigValue3 configValue3, UriSource uriSource, Callback13 callback, IOException iOException, boolean z);

    void onSessionEnded(ConfigValue3 configValue3, SessionSummary sessionSummary);

    void onStateChanged(ConfigValue3 configValue3, int i);
}
