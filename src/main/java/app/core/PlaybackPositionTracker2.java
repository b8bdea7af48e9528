/*
 * Reads an AudioTrack's playback head in frames, widening the track's unsigned 32-bit counter to
 * 64 bits by counting wraparounds, and converts frame counts to microseconds. configure must run
 * first: it binds the track, sample rate and frame size and clears the counters that
 * getPlaybackHeadPosition keeps between calls. That method samples the track at most once per 5 ms
 * and otherwise returns the cached value, or extrapolates from stopTimestampUs when that is set.
 * isStalled compares written frames with this head.
 */
package app.core;

import android.media.AudioTrack;
import android.os.SystemClock;

import java.lang.reflect.Method;

/**
 * Tracks the playback head position of an AudioTrack.
 */
public final class PlaybackPositionTracker2 {
    /**
     * Found by reflection; stays null when AudioTrack has no public getLatency.
     */
    public Method getLatencyMethod;
    public final long[] sampleLatencies;
    public final AudioTrackListener listener;
    public AudioTrack audioTrack;
    public int bufferSize;
    public long lastSampleTimeMs;
    public float playbackSpeed;
    public long rawPlaybackHead;
    public long wrapCount;
    public int channelCount;
    public int encoding;
    public boolean hasPendingReset;
    public int sampleRate;
    public long staticPlaybackOffset;
    public long lastPositionUs;
    public long lastResetTimeMs;
    public long lastSmoothedTimeMs;
    public long latencyUs;
    public boolean hasPendingPause;
    public long pauseTimestampUs;
    public long lastSampleLatencyMs;
    public long lastPositionLatencyMs;
    public PlaybackPositionTracker timestampPoller;
    public boolean needsPositionCorrection;
    public long stallStartTimeMs;
    public int frameSize;
    public boolean isPassthroughEncoding;
    public boolean isStaticBuffer;
    public long stopPlaybackHeadPosition;
    public long bufferDurationUs;
    public long stopTimestampUs;
    public long positionOffset;
    public long endPlaybackHeadPosition;

    public PlaybackPositionTracker2(final AudioTrackListener listener) {
        this.listener = listener;
        try {
            Class<?> audioTrackClass = AudioTrack.class;
            this.getLatencyMethod = audioTrackClass.getMethod("getLatency");
        } catch (final NoSuchMethodException e) {
        }
        this.sampleLatencies = new long[10];
    }

    public final void configure(final AudioTrack track, final boolean isStaticBuffer, final int encoding, final int frameSize, final int bufferSize) {
        this.audioTrack = track;
        this.frameSize = frameSize;
        this.bufferSize = bufferSize;
        this.timestampPoller = new PlaybackPositionTracker(track);
        this.sampleRate = track.getSampleRate();
        // The static-buffer handling applies only below SDK 23 and only for encodings 5 and 6.
        this.isStaticBuffer = isStaticBuffer && ArrayUtils3.SDK_INT < 23 && (encoding == 5 || encoding == 6);
        this.isPassthroughEncoding = ArrayUtils3.isPassthroughEncoding(encoding);
        // Only PCM has a fixed duration; passthrough stores the unset marker. Example:
        // 8192 bytes, frame size 4, 48000 Hz gives 42666 us.
        this.bufferDurationUs = !this.isPassthroughEncoding ? this.framesToUs((long) (bufferSize / frameSize)) : -9223372036854775807L;
        this.rawPlaybackHead = 0L;
        this.wrapCount = 0L;
        this.staticPlaybackOffset = 0L;
        this.hasPendingPause = false;
        // This value marks a timestamp as unset; getPlaybackHeadPosition checks it to choose
        // between extrapolating and reading the track.
        this.stopTimestampUs = -9223372036854775807L;
        this.stallStartTimeMs = -9223372036854775807L;
        this.lastPositionUs = 0L;
        this.positionOffset = 0L;
        this.playbackSpeed = 1.0F;
    }

    public final long framesToUs(final long frameCount) {
        // Example: 96000 frames at 48000 Hz gives 2000000 us; sampleRate comes from configure, so
        // call that first.
        return frameCount * 1000000L / this.sampleRate;
    }

    /**
     * Returns true when more frames were written than played, or for a static buffer when the
     * track is paused (state 2) and reports head zero.
     */
    public final boolean isStalled(final long writtenFrames) {
        if (writtenFrames <= this.getPlaybackHeadPosition()) {
            if (this.isStaticBuffer) {
                final AudioTrack audioTrack = this.audioTrack;
                if (audioTrack == null) {
                    // throw null raises NullPointerException when no track has been configured.
                    throw null;
                }
                if (audioTrack.getPlayState() == 2 && this.getPlaybackHeadPosition() == 0L) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final long getPlaybackHeadPosition() {
        final long nowMs = SystemClock.elapsedRealtime();

        if (stopTimestampUs != -9223372036854775807L) {
            // Extrapolate the position from the time elapsed since stopTimestampUs.
            final long simulatedUs = nowMs * 1000 - stopTimestampUs;
            final long stretchedUs = ArrayUtils3.scaleDuration(simulatedUs, playbackSpeed);
            final long position = stopPlaybackHeadPosition + (stretchedUs * sampleRate) / 1000000L;
            // The extrapolated position never passes endPlaybackHeadPosition.
            return Math.min(endPlaybackHeadPosition, position);
        }

        // Within 5 ms of the last sample, the cached head is returned unchanged.
        if (nowMs - lastSampleTimeMs >= 5L) {
            final AudioTrack track = this.audioTrack;
            if (track == null) {
                throw null;
            }

            final int state = track.getPlayState();
            // State 1 is PLAYSTATE_STOPPED: the head is not read, only the sample time moves.
            if (state != 1) {
                // Masking reads the int as unsigned, so -1 becomes 4294967295 rather than a
                // negative count.
                long head = track.getPlaybackHeadPosition() & 0xffffffffL;
                if (isStaticBuffer) {
                    if (state == 2 && head == 0L) {
                        // A paused static track that restarts at zero continues from the last raw
                        // head via this offset.
                        staticPlaybackOffset = rawPlaybackHead;
                    }
                    head += staticPlaybackOffset;
                }

                if (ArrayUtils3.SDK_INT <= 29) {
                    // Only on SDK 29 and below, a zero head while playing (state 3) after a
                    // nonzero head starts the stall timer instead of being stored.
                    if (head == 0L && rawPlaybackHead > 0 && state == 3) {
                        if (stallStartTimeMs == -9223372036854775807L) {
                            stallStartTimeMs = nowMs;
                        }
                        // The head reads zero while playing: keep the last known position.
                        lastSampleTimeMs = nowMs;
                        return rawPlaybackHead + (wrapCount << 32);
                    }
                    // Any other reading clears the stall start time.
                    stallStartTimeMs = -9223372036854775807L;
                }

                // A smaller head means the 32-bit counter wrapped: raw 4294967290 then 10 raises
                // wrapCount to 1, giving 4294967306.
                if (rawPlaybackHead > head) {
                    wrapCount++;
                }
                rawPlaybackHead = head;
            }
            lastSampleTimeMs = nowMs;
        }

        return rawPlaybackHead + (wrapCount << 32);
    }
}
