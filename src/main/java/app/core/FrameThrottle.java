/*
 * Rate-limits frame callbacks from a SurfaceTexture: a FrameRunnable for the video source is
 * posted to a shared handler only when the frame timestamp differs from the last posted one by at
 * least a configured interval.
 */
package app.core;

import android.graphics.SurfaceTexture;

import java.util.concurrent.TimeUnit;

public final class FrameThrottle {

    /**
     * Read once at construction from a feature flag that must hold a Long in milliseconds,
     * converted to nanoseconds.
     */
    public final long minIntervalNanos = TimeUnit.MILLISECONDS.toNanos((Long) Config2.settings.flags.get(FeatureFlags.frameIntervalFlag));

    public boolean first = true;

    public long lastTimestamp;

    // Posts a frame notification at most once per minimum interval.
    public final void onFrameAvailable(
            SurfaceTexture frameTracker,
            VideoSource videoSource) {
        if (videoSource == null) {
            return;
        }
        long currentTimestamp =
                frameTracker.getTimestamp();
        // Example with 33 ms: frames at 0, 20 and 40 ms post at 0 and 40 only; a null source never
        // changes this state.
        if (first || Math.abs(currentTimestamp - lastTimestamp) >= minIntervalNanos) {
            first = false;
            lastTimestamp = currentTimestamp;
            ApiLevelChecks.handler.post(new FrameRunnable(videoSource));
        }
    }
}
