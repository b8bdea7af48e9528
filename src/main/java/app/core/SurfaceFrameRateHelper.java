/*
 * Sets a surface's frame rate. A rate of 0 uses the default compatibility, and any other rate is
 * treated as a fixed-source rate.
 */
package app.core;

import android.view.Surface;

/** Helper class for calling {@code Surface.setFrameRate}. */
public final class SurfaceFrameRateHelper {

    public static void setFrameRateCompat(Surface surface, float frameRate) {
        int compatibility =
                frameRate == 0
                        ? Surface.FRAME_RATE_COMPATIBILITY_DEFAULT
                        : Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE;
        // Surface.setFrameRate exists only from API 30, so callers must check the API level. An
        // IllegalStateException is logged, not rethrown.
        try {
            surface.setFrameRate(frameRate, compatibility);
        } catch (IllegalStateException e) {
            Logger.warn("VideoFrameReleaseHelper", "Failed to call Surface.setFrameRate", e);
        }
    }
}
