/*
 * Wraps AudioFormat.Builder so that a format comes from sample rate, channel mask and encoding in
 * one call.
 */
package app.core;

import android.media.AudioFormat;

/** Builds the platform's audio format descriptions. */
public final class AudioFormats {
    private AudioFormats() {
    }

    /**
     * Each call builds a new AudioFormat.
     */
    public static AudioFormat createFormat(int sampleRate, int channelMask, int encoding) {
        return new AudioFormat.Builder()
                .setSampleRate(sampleRate)
                .setChannelMask(channelMask)
                .setEncoding(encoding)
                .build();
    }
}
