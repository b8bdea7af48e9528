/*
 * Works out whether a stream can be played in a compressed encoding the output supports, and with
 * how many channels. Supported encodings are copied and sorted at construction so supportsEncoding
 * can binary-search them. resolveOutputFormat reads the format's MIME type and related fields,
 * maps them to an encoding, and applies fallbacks and channel-count rules that depend on
 * ArrayUtils3.sdkInt. It returns an (encoding, channel count) pair or null. The ENCODING_CHANNELS
 * table decides which encodings are accepted at all and gives channel counts on older sdkInt
 * values.
 */
package app.core;

import android.media.AudioFormat;
import android.util.Pair;

import java.util.Arrays;

import app.core.sl1;

public final class AudioCapabilities2 {

    /**
     * Shared default instance that supports a single encoding.
     */
    public static final AudioCapabilities2 DEFAULT = new AudioCapabilities2(new int[]{2});

    public final int[] supportedEncodings;
    public final int maxChannelCount;

    /**
     * Its keys are the only encodings resolveOutputFormat accepts; its values are the channel
     * counts used when sdkInt is below 29 and the count must be derived.
     */
    public static final ImmutableMap ENCODING_CHANNELS;

    static {
        int[] requestedEncodings = new int[] {AudioFormat.ENCODING_PCM_16BIT, AudioFormat.ENCODING_AC3, AudioFormat.ENCODING_E_AC3};

        Arrays.sort(requestedEncodings);

        ImmutableMapBuilder mapBuilder = new ImmutableMapBuilder();
        mapBuilder.put(AudioFormat.ENCODING_AC3, 6);
        mapBuilder.put(AudioFormat.ENCODING_AC4, 6);
        mapBuilder.put(AudioFormat.ENCODING_DTS, 6);
        mapBuilder.put(AudioFormat.ENCODING_E_AC3_JOC, 6);
        mapBuilder.put(AudioFormat.ENCODING_E_AC3, 8);
        mapBuilder.put(AudioFormat.ENCODING_DTS_HD, 8);
        mapBuilder.put(AudioFormat.ENCODING_DOLBY_TRUEHD, 8);
        ENCODING_CHANNELS = mapBuilder.build();
    }

    public AudioCapabilities2(int[] encodings) {
        this.maxChannelCount = 8;
        // Copied and then sorted, so the caller's array stays untouched and the binarySearch in
        // supportsEncoding gets the sorted order it needs.
        this.supportedEncodings = Arrays.copyOf(encodings, encodings.length);
        Arrays.sort(this.supportedEncodings);
    }

    public boolean supportsEncoding(int encoding) {
        return Arrays.binarySearch(this.supportedEncodings, encoding) >= 0;
    }

    public Pair<Integer, Integer> resolveOutputFormat(sl1 format) {
        int channelCount;
        int sampleRate;
        String mime = format.class_;
        // A null MIME type ends in a NullPointerException here.
        if (mime == null) { throw null; }
        int encoding = MimeUtils.getEncoding(mime, format.this_);
        if (!ENCODING_CHANNELS.containsKey(encoding)) {
            return null;
        }
        // DTS_HD falls back to DTS and E_AC3_JOC to E_AC3 when the output lacks them. Both targets
        // are table keys, so the getOrDefault below never reaches its 0.
        if (encoding == AudioFormat.ENCODING_DTS_HD && !this.supportsEncoding(AudioFormat.ENCODING_DTS_HD)) {
            encoding = AudioFormat.ENCODING_DTS;
        }
        if (encoding == AudioFormat.ENCODING_E_AC3_JOC && !this.supportsEncoding(AudioFormat.ENCODING_E_AC3_JOC)) {
            encoding = AudioFormat.ENCODING_E_AC3;
        }
        // The fallback encoding must itself be supported, or nothing is returned.
        if (!this.supportsEncoding(encoding)) {
            return null;
        }
        // The count is derived when the format gives -1 or the encoding is E_AC3_JOC. A missing
        // sample rate counts as 48000. For example, E_AC3 with sdkInt 28 takes 8 from the table.
        if ((channelCount = format.default_) == -1 || encoding == AudioFormat.ENCODING_E_AC3_JOC) {
            sampleRate = format.extends_;
            if (sampleRate == -1) {
                sampleRate = 48000;
            }
            channelCount = ArrayUtils3.sdkInt >= 29 ? AudioCapabilities.findMaxChannelCount(encoding, sampleRate) : ((Integer)ENCODING_CHANNELS.getOrDefault(encoding, 0)).intValue();
        } else if (channelCount > 8) {
            return null;
        }
        // On sdkInt 28 or lower, odd layouts are raised to the next one handled: 7 becomes 8, and
        // 3, 4 or 5 become 6.
        if (ArrayUtils3.sdkInt <= 28) {
            if (channelCount == 7) {
                channelCount = 8;
            } else if (channelCount == 3 || channelCount == 4 || channelCount == 5) {
                channelCount = 6;
            }
        }
        // On this named device with sdkInt 26 or lower, mono is sent as two channels.
        if (ArrayUtils3.sdkInt <= 26 && "fugu".equals(ArrayUtils3.deviceName) && channelCount == 1) {
            channelCount = 2;
        }
        // A normalize result of 0 means there is no usable channel layout, so null is returned.
        if ((channelCount = ArrayUtils3.normalize(channelCount)) == 0) {
            return null;
        }
        return Pair.create(encoding, channelCount);
    }

    @Override
    public String toString() {
        return StringUtil.concat("AudioCapabilities[maxChannelCount=8, supportedEncodings=", Arrays.toString(this.supportedEncodings), "]");
    }

    @Override
    public boolean equals(Object obj) {
        AudioCapabilities2 audioCapabilities;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioCapabilities2)) {
            return false;
        }
        // Only the sorted encodings are compared. maxChannelCount is always 8, so hashCode still
        // agrees with equals.
        if (Arrays.equals(this.supportedEncodings, (audioCapabilities = (AudioCapabilities2)obj).supportedEncodings)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.supportedEncodings) * 31 + this.maxChannelCount;
    }
}
