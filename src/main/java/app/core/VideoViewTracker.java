/*
 * Tracks a video view's state: each visibility change refreshes the shared TrackState, and while a
 * notify is pending the state is turned into JSON and passed to the listener on the executor.
 */
package app.core;

import com.google.android.gms.common.util.Clock;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoViewTracker implements ActiveViewListener {
    public final Executor executor;
    public final VideoStateJsonBuilder jsonBuilder;
    public final Clock clock;

    public boolean pendingNotify = false;
    public boolean muted = false;
    public final TrackState state = new TrackState();

    public AdAsset listener;

    public VideoViewTracker(Executor executor, VideoStateJsonBuilder jsonBuilder, Clock clock) {
        this.executor = executor;
        this.jsonBuilder = jsonBuilder;
        this.clock = clock;
    }

    @Override
    public void onVisibilityChanged(LayoutSnapshot layoutSnapshot) {
        // Muting forces loaded to false whatever the fullscreen flag says.
        state.loaded = muted ? false : layoutSnapshot.fullscreen;
        // elapsedRealtime is monotonic, so changes to the wall clock do not shift the start time.
        state.startTime = clock.elapsedRealtime();
        state.metadata = layoutSnapshot;

        if (pendingNotify) {
            sendActiveViewJs();
        }
    }

    public void sendActiveViewJs() {
        try {
            JSONObject json = jsonBuilder.build(state);
            // With no listener the JSON is built and dropped; a JSONException is only logged, so
            // callers never see a failure.
            if (this.listener != null) {
                executor.execute(new ActiveViewUpdater(this.listener, json));
            }
        } catch (JSONException e) {
            Log2.error("Failed to call video active view js", e);
        }
    }
}
