/*
 * Records at construction whether the spatializer offers any immersive audio level.
 * canBeSpatialized describes a format as 16-bit PCM with the format's channel mask and, when
 * known, its sample rate, then asks the platform. handler and stateListener are not set in this
 * class.
 */
package app.core;

import android.media.AudioFormat;
import android.media.Spatializer;
import android.os.Handler;

/**
 * Wraps a {@link android.media.Spatializer} and checks which formats it can spatialize.
 */
public final class SpatializerWrapper {

    public final Spatializer spatializer;
    public final boolean immersiveAudioSupported;
    public Handler handler;
    public Spatializer.OnSpatializerStateChangedListener stateListener;

    public SpatializerWrapper(Spatializer spatializer) {
        this.spatializer = spatializer;
        // True unless the immersive level is SPATIALIZER_IMMERSIVE_LEVEL_NONE; read once, so later
        // level changes are not reflected.
        this.immersiveAudioSupported =
                spatializer.getImmersiveAudioLevel() != Spatializer.SPATIALIZER_IMMERSIVE_LEVEL_NONE;
    }

    public final boolean canBeSpatialized(AudioAttrs audioAttributes, sl1 format) {
        // E-AC-3 JOC with 16 channels is checked as a 12-channel layout
        int channelCount =
                "audio/eac3-joc".equals(format.mimeType) && format.channelCount == 16
                        ? 12
                        : format.channelCount;
        // Encoding is always 16-bit PCM; only the channel layout and sample rate come from the
        // format, e.g. a 6-channel format gives the mask for 6 channels.
        AudioFormat.Builder audioFormatBuilder =
                new AudioFormat.Builder()
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .setChannelMask(ByteDefaults.channelMaskFor(channelCount));
        // A sample rate of -1 means unknown, so the builder keeps its default rate.
        if (format.sampleRate != -1) {
            audioFormatBuilder.setSampleRate(format.sampleRate);
        }
        return spatializer.canBeSpatialized(audioAttributes.getPlatformAttributes().attributes, audioFormatBuilder.build());
    }
}
