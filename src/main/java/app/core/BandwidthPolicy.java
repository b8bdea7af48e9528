/*
 * Load control for media playback. prepare sets the buffer pool's byte target from the track types
 * of the first two selections. shouldStartPlayback applies a low/high watermark on buffered
 * duration, with hysteresis that depends on the bytes the pool has allocated.
 * shouldContinueLoading compares buffered duration with a start threshold or a rebuffer threshold.
 * Stop, release and prepare clear the stored state through reset, and only release and prepare
 * also zero the pool target.
 */
package app.core;

import com.google.android.gms.common.util.VisibleForTesting;

public final class BandwidthPolicy implements PlaybackController {
    public final BufferPool bufferPool = new BufferPool();
    /**
     * Durations below are in microseconds, so 15000000 is 15 s; they are compared against
     * bufferedDurationUs.
     */
    public long lowBufferUs = 15000000;
    public long highBufferUs = 30000000;
    public long startBufferUs = 2500000;
    public long playbackBufferUs = 5000000;
    public int bufferSize;
    public boolean lastDecision;

    @Override
    public final void prepare(BaseRenderer[] renderers, TrackGroupArray trackGroups, TrackSelection[] selections) {
        this.bufferSize = 0;
        // Only the first two renderers count towards the target size
        for (int i = 0; i < 2; i++) {
            if (selections[i] != null) {
                int i2 = renderers[i].trackType;
                // Track type 1 adds 13107200 bytes and every other type adds 131072000. For
                // example, one type-1 and one type-2 selection give 144179200. Both arrays must
                // have at least two elements.
                this.bufferSize += i2 != 1 ? 131072000 : 13107200;
            }
        }
        this.bufferPool.setTargetSize(this.bufferSize);
    }

    @Override
    public final long getPositionUs() {
        return 0;
    }

    public final boolean shouldRetainBackBuffer() {
        return false;
    }

    /** PlaybackController's name for shouldRetainBackBuffer (the load control's retain-back-buffer answer). */
    @Override
    public final boolean isLoading() {
        return shouldRetainBackBuffer();
    }

    @VisibleForTesting
    public final void reset(boolean playbackFinished) {
        this.bufferSize = 0;
        this.lastDecision = false;
        // Stop keeps the pool's current target; release and prepare drop it to 0.
        if (playbackFinished) {
            BufferPool bufferPool = this.bufferPool;
            synchronized (bufferPool) {
                bufferPool.setTargetSize(0);
            }
        }
    }

    @Override
    public final void onStopped() {
        reset(false);
    }

    @Override
    public final void onReleased() {
        reset(true);
    }

    @Override
    public final void onPrepared() {
        reset(true);
    }

    @Override
    public final boolean shouldContinueLoading(long bufferedDurationUs, float playbackSpeed, boolean rebuffering, long targetLiveOffsetUs) {
        // Despite its name, this variable holds a duration in microseconds: startBufferUs
        // normally, playbackBufferUs while rebuffering. Rebuffering with 3 s buffered gives
        // 3000000 < 5000000, so the method returns false. A threshold of zero or less always
        // yields true.
        long targetBufferBytes = rebuffering ? this.playbackBufferUs : this.startBufferUs;
        return targetBufferBytes <= 0 || bufferedDurationUs >= targetBufferBytes;
    }

    @Override
    public final boolean shouldStartPlayback(long bufferedDurationUs, long playbackPositionUs, float playbackSpeed) {
        int futureTrackType;
        // Buffered duration is classified as 0 above highBufferUs, 2 below lowBufferUs and 1 in
        // between. For example, 20 s of buffer gives 1.
        if (bufferedDurationUs > this.highBufferUs) {
            futureTrackType = 0;
        } else {
            futureTrackType = bufferedDurationUs < this.lowBufferUs ? 2 : 1;
        }
        int totalBytesAllocated = this.bufferPool.getTotalBytesAllocated();
        boolean isAdequate = totalBytesAllocated >= this.bufferSize;
        // Below the low mark the result is always true, and above the high mark it is always
        // false. In between, it stays true only if the previous call returned true and the pool
        // has allocated fewer bytes than bufferSize. The result is saved for the next call.
        boolean withinPlayback =
                futureTrackType == 2 || (futureTrackType == 1 && this.lastDecision && !isAdequate);
        this.lastDecision = withinPlayback;
        return withinPlayback;
    }

    @Override
    public final BufferPool getAllocator() {
        return this.bufferPool;
    }
}
