/*
 * Playback clock whose position is an accumulated microsecond value plus the realtime elapsed
 * since start, scaled by the current playback speed. While running, changing parameters or
 * resetting the position first re-bases on the current time, so time already elapsed keeps the
 * speed it ran at.
 */
package app.core;

import android.os.SystemClock;

public final class PositionClock implements PlaybackClock {
    public PlaybackParameters playbackParameters;
    public long accumulatedPositionUs;
    public long startTimeMs;
    public boolean running;

    public PositionClock(TimeSource clock) {
        playbackParameters = PlaybackParameters.DEFAULT;
    }

    public final void resetPosition(long positionUs) {
        accumulatedPositionUs = positionUs;
        if (running) {
            // Restarts the baseline so elapsed time before the reset is not added on top of the
            // new position.
            startTimeMs = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public final void setPlaybackParameters(PlaybackParameters playbackParameters) {
        if (running) {
            // Folds the time run so far at the old speed into the accumulated position before the
            // speed changes.
            resetPosition(getPositionUs());
        }
        this.playbackParameters = playbackParameters;
    }

    public final void start() {
        if (!running) {
            startTimeMs = SystemClock.elapsedRealtime();
            running = true;
        }
    }

    @Override
    public final long getPositionUs() {
        long positionUs = accumulatedPositionUs;
        if (running) {
            long elapsedSinceStartMs = SystemClock.elapsedRealtime() - startTimeMs;
            // At normal speed milliseconds convert directly; otherwise, for example, with
            // scaledUsPerMs at 2000, 500 ms adds 1,000,000 us.
            if (playbackParameters.speed == 1f) {
                positionUs += C.msToUs(elapsedSinceStartMs);
            } else {
                positionUs += elapsedSinceStartMs * playbackParameters.scaledUsPerMs;
            }
        }
        return positionUs;
    }

    @Override
    public final PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }

}
