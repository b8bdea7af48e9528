/*
 * Holds a fixed set of audio track parameters and turns them into an Android AudioTrack.
 * createAudioTrack picks one of three ways to build the track by SDK level and passes the same
 * sample rate, channel mask, encoding and buffer size to each. It then checks the new track's
 * state, returning it only when initialized, and otherwise releases it and throws
 * AudioTrackInitException. framesToMicros uses the same stored sample rate to turn frame counts
 * into time.
 */
package app.core;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

/** Stores the configuration used to create an {@link AudioTrack}. */
public final class AudioTrackConfig {

    /**
     * Always false: the constructor assigns false and no argument feeds it.
     */
    public final boolean tunneling;
    public final Format formatInfo;
    public final int inputMode;
    public final int offloadMode;
    public final int bufferFrames;
    public final int sampleRate;
    public final int channelMask;
    public final int encoding;
    public final int bufferSize;
    public final BufferChain audioAttributes;

    /**
     * Arguments are stored by position, not by parameter name: the fifth becomes sampleRate, the
     * sixth channelMask, the seventh encoding and the eighth bufferSize, so callers must pass
     * values in that order.
     */
    public AudioTrackConfig(
            Format format,
            int dimension,
            int bufferChain,
            int totalBufferCount,
            int bufferSize,
            int totalWidth,
            int totalHeight,
            int currentProtocol,
            BufferChain availableBuffers) {
        this.formatInfo = format;
        this.inputMode = dimension;
        this.offloadMode = bufferChain;
        this.bufferFrames = totalBufferCount;
        this.sampleRate = bufferSize;
        this.channelMask = totalWidth;
        this.encoding = totalHeight;
        this.bufferSize = currentProtocol;
        this.audioAttributes = availableBuffers;
        this.tunneling = false;
    }

    public final boolean isOffloaded() {
        // Only an offload mode of 1 counts as offloaded; the same test drives setOffloadedPlayback
        // on API 29 and above.
        return offloadMode == 1;
    }

    public final long framesToMicros(long framesCount) {
        // Multiplying before dividing keeps precision in long arithmetic, e.g. 22050 frames at
        // 44100 Hz gives 22050 * 1000000 / 44100 = 500000 microseconds. A sample rate of 0 throws
        // ArithmeticException, and counts above about 9.2e12 frames overflow the product.
        return framesCount * 1000000L / sampleRate;
    }

    public final AudioTrack createAudioTrack(
            boolean tunneling, AudioAttributesHolder audioAttributes, int sessionId)
            throws AudioTrackInitException {
        AudioTrack audioTrack;
        try {
            // From API 29 the Builder is used, and only this path can request offloaded playback.
            if (ArrayUtils3.SDK_INT >= 29) {
                AudioFormat audioFormat =
                        AudioFormats.createFormat(sampleRate, channelMask, encoding);
                AudioAttributes audioAttributesV21 =
                        audioAttributes
                                .getAttributes()
                                .audioAttributes;
                audioTrack =
                        new AudioTrack.Builder()
                                .setAudioAttributes(audioAttributesV21)
                                .setAudioFormat(audioFormat)
                                .setTransferMode(AudioTrack.MODE_STREAM)
                                .setBufferSizeInBytes(bufferSize)
                                .setSessionId(sessionId)
                                .setOffloadedPlayback(offloadMode == 1)
                                .build();
            } else if (ArrayUtils3.SDK_INT >= 21) {
                // API 21 to 28 use the constructor that takes AudioAttributes and an AudioFormat,
                // with no offload option.
                audioTrack =
                        new AudioTrack(
                                audioAttributes
                                        .getAttributes()
                                        .audioAttributes,
                                AudioFormats.createFormat(sampleRate, channelMask, encoding),
                                bufferSize,
                                AudioTrack.MODE_STREAM,
                                sessionId);
            } else {
                int streamType = audioAttributes.streamType;
                // Below API 21 the legacy constructors are used with STREAM_MUSIC, and a session
                // id of 0 selects the overload that takes no session argument.
                if (sessionId == 0) {
                    audioTrack =
                            new AudioTrack(
                                    AudioManager.STREAM_MUSIC,
                                    sampleRate,
                                    channelMask,
                                    encoding,
                                    bufferSize,
                                    AudioTrack.MODE_STREAM);
                } else {
                    // Re-attach to the same audio session.
                    audioTrack =
                            new AudioTrack(
                                    AudioManager.STREAM_MUSIC,
                                    sampleRate,
                                    channelMask,
                                    encoding,
                                    bufferSize,
                                    AudioTrack.MODE_STREAM,
                                    sessionId);
                }
            }
        } catch (UnsupportedOperationException | IllegalArgumentException e) {
            // No track object exists when construction throws, so the error reports
            // STATE_UNINITIALIZED instead of a queried state.
            throw new AudioTrackInitException(AudioTrack.STATE_UNINITIALIZED, sampleRate, channelMask,
                    bufferSize, formatInfo, isOffloaded(), e);
        }
        // A constructor can return a track that failed to initialize without throwing, so the
        // state is checked explicitly.
        int state = audioTrack.getState();
        if (state == AudioTrack.STATE_INITIALIZED) {
            return audioTrack;
        }
        try {
            // The failed track is released before throwing so that it holds no native resources.
            audioTrack.release();
        } catch (Exception e) {
            // The track has already failed to initialize, so it wouldn't be that surprising
            // if release were to fail too. Swallow the exception.
        }
        throw new AudioTrackInitException(state, sampleRate, channelMask, bufferSize, formatInfo, isOffloaded(),
                null);
    }
}
