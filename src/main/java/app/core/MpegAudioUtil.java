/*
 * Reads 32-bit MPEG audio frame headers. isValidHeader checks the sync bits. getFrameSize extracts
 * the version, layer, bitrate index, sample rate index and padding bit and turns them into a frame
 * size. getSamplesPerFrame runs the same field checks and then maps version and layer to a sample
 * count. Both return -1 for a missing sync or any reserved or invalid field.
 */
package app.core;

public final class MpegAudioUtil {
    public static final String[] mimeTypes = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
    public static final int[] sampleRates = {44100, 48000, 32000};
    // Bit rates in bit/s, in the order getFrameSize reads them: MPEG-1 Layer I, MPEG-2/2.5 Layer I,
    // MPEG-1 Layer II, MPEG-1 Layer III, MPEG-2/2.5 Layers II and III.
    public static final int[] bitratesMpeg1Layer1 = {32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};
    public static final int[] bitratesMpeg1Layer2 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};
    public static final int[] bitratesMpeg1Layer3 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};
    public static final int[] bitratesMpeg2Layer1 = {32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};
    public static final int[] bitratesMpeg2Layer2 = {8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};

    public static int getFrameSize(int header) {
        if (!isValidHeader(header))
            return -1;
        // The version field is bits 19–20: 3 is MPEG-1, 2 is MPEG-2, 0 is MPEG-2.5, and 1 is
        // reserved.
        int versionBits = header >>> 19 & 0x3;
        if (versionBits == 1)
            return -1;
        int version = versionBits == 3 ? 3 : versionBits == 2 ? 2 : 0;
        // The layer field is bits 17–18: 3 is Layer I, 2 is Layer II, 1 is Layer III, and 0 is
        // reserved.
        int layer = header >>> 17 & 0x3;
        if (layer == 0)
            return -1;
        // Indexes 0 and 15 are rejected, so bitrateIndex - 1 stays within 0–13, matching the
        // 14-entry tables.
        int bitrateIndex = header >>> 12 & 0xf;
        if (bitrateIndex == 0 || bitrateIndex == 15)
            return -1;
        int sampleRateIndex = header >>> 10 & 0x3;
        if (sampleRateIndex == 3)
            return -1;
        int sampleRate = sampleRates[sampleRateIndex];
        // The rate is halved for MPEG-2 and quartered for MPEG-2.5. For example, index 1 gives
        // 48000, 24000 or 12000.
        if (version == 2) {
            sampleRate /= 2;
        } else if (version == 0) {
            sampleRate /= 4;
        }
        int padding = header >>> 9 & 0x1;
        if (layer == 3) {
            int bitrate = version == 3 ? bitratesMpeg1Layer1[bitrateIndex - 1] : bitratesMpeg1Layer2[bitrateIndex - 1];
            return (12 * bitrate / sampleRate + padding) * 4;
        } else {
            int bitrate;

            if (version == 3) {
                int idx = bitrateIndex - 1;

                if (layer == 2)
                    bitrate = bitratesMpeg1Layer3[idx];
                else
                    bitrate = bitratesMpeg2Layer1[idx];
            } else {
                bitrate = bitratesMpeg2Layer2[bitrateIndex - 1];
            }
            int samplesPerFrame = 144;
            if (version == 3)
                return StringUtil.computeFrameSize(bitrate, 144, sampleRate, padding);
            // For MPEG-2 and MPEG-2.5, layer 1 passes 72 and layer 2 passes 144 as the per-frame
            // factor.
            return StringUtil.computeFrameSize(layer == 1 ? 72 : samplesPerFrame, bitrate, sampleRate, padding);
        }
    }

    public static int getSamplesPerFrame(int header) {
        if (!isValidHeader(header))
            return -1;

        int versionBits = header >>> 19 & 0x3;
        if (versionBits == 1)
            return -1;

        int version = versionBits;

        int layer = header >>> 17 & 0x3;
        if (layer == 0)
            return -1;

        int bitrateIndex = header >>> 12 & 0xf;
        if (bitrateIndex == 0 || bitrateIndex == 15)
            return -1;

        int sampleRateIndex = header >>> 10 & 0x3;
        if (sampleRateIndex == 3)
            return -1;

        // computeSamples receives the raw version bits, so 3 means MPEG-1 there.
        return computeSamples(version, layer);
    }

    public static int computeSamples(int version, int layer) {
        // Layer value 3, and any unexpected value, gives 384. Value 2 gives 1152. Value 1 gives
        // 1152 for MPEG-1 and 576 otherwise.
        switch (layer) {
            case 1:
                return version == 3 ? 1152 : 576;
            case 2:
                return 1152;
            case 3:
                return 384;
            default:
                return 384;
        }
    }

    // The top 11 bits of a frame header must all be set (frame sync).
    public static boolean isValidHeader(int header) {
        // The mask -2097152 is 0xFFE00000, which covers bits 21–31.
        return (header & -2097152) == -2097152;
    }
}
