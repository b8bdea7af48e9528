/*
 * Calls for playback loading: prepare with renderers and track selections, decide whether to keep
 * loading or start, expose the allocator, and handle lifecycle.
 */
package app.core;

public interface PlaybackController {
    long getPositionUs();

    void prepare(BaseRenderer[] renderers, TrackGroupArray trackGroups, TrackSelection[] selections);

    boolean isLoading();

    boolean shouldContinueLoading(long time, float rate, boolean flag, long limit);

    boolean shouldStartPlayback(long time, long buffered, float rate);

    BufferPool getAllocator();

    void onStopped();

    void onReleased();

    void onPrepared();
}
