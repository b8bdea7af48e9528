/*
 * Parses an AudioSpecificConfig from a BitReader in stream order: object type, sampling frequency
 * and channel configuration, then, for explicit SBR or PS, the extension frequency and the core
 * object type. Optionally it also skips the GA specific config, and the epConfig that follows it
 * for error-resilient types, so the reader ends past the config. The channel configuration is
 * mapped to a count through CHANNEL_COUNTS at the end, and unsupported values throw
 * WireFormatException.
 */
package app.core;

/**
 * Reads an AAC AudioSpecificConfig (ISO 14496-3): the audio object type, the sampling frequency
 * and the channel configuration. The result is the sample rate (start), the channel count (end)
 * and the codecs string "mp4a.40.<object type>" (label).
 */
public final class LabeledRangeReader {
    public static final int AUDIO_OBJECT_TYPE_AAC_LC = 2;
    public static final int AUDIO_OBJECT_TYPE_AAC_SBR = 5;
    public static final int AUDIO_OBJECT_TYPE_ER_BSAC = 22;
    public static final int AUDIO_OBJECT_TYPE_AAC_PS = 29;
    /**
     * Indexed by the 4-bit sampling frequency index; indexes 13 and 14 have no entry, and 15 means
     * an explicit 24-bit rate.
     */
    public static final int[] SAMPLING_RATES = {
        96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350
    };
    /** Channel counts by channel configuration; -1 marks a reserved configuration. */
    public static final int[] CHANNEL_COUNTS = {0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1};

    private LabeledRangeReader() {
    }

    /**
     * Parses the config. With forceReadToEnd, the GA specific config of the supported object types
     * is read through as well, so that the reader ends after the config.
     */
    public static LabeledRange readRange(BitReader reader, boolean forceReadToEnd) throws WireFormatException {
        int audioObjectType = readObjectType(reader);
        int sampleRate = readSamplingFrequency(reader);
        int channelConfiguration = reader.readBits(4);
        // The codecs string takes the first object type read, so an SBR stream is labelled
        // mp4a.40.5 even after the core type replaces audioObjectType.
        String codecs = "mp4a.40." + audioObjectType;
        if (audioObjectType == AUDIO_OBJECT_TYPE_AAC_SBR || audioObjectType == AUDIO_OBJECT_TYPE_AAC_PS) {
            // Explicit SBR/PS signalling: the extension sampling frequency is the output rate.
            sampleRate = readSamplingFrequency(reader);
            // The core object type read here decides which GA specific config is skipped below.
            audioObjectType = readObjectType(reader);
            // Only ER BSAC carries its own extension channel configuration here, and it replaces
            // the one read earlier.
            if (audioObjectType == AUDIO_OBJECT_TYPE_ER_BSAC) {
                channelConfiguration = reader.readBits(4);
            }
        }
        if (forceReadToEnd) {
            // Object types outside this list cannot be skipped, so they throw whenever
            // forceReadToEnd is set.
            switch (audioObjectType) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 6:
                case 7:
                case 17:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                    skipGaSpecificConfig(reader, audioObjectType, channelConfiguration);
                    break;
                default:
                    throw WireFormatException.create("Unsupported audio object type: " + audioObjectType);
            }
            switch (audioObjectType) {
                case 17:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                    // Error-resilient types follow the GA config with a 2-bit epConfig; 0 and 1
                    // are accepted, and 2 and 3 throw.
                    int epConfig = reader.readBits(2);
                    if (epConfig == 2 || epConfig == 3) {
                        throw WireFormatException.create("Unsupported epConfig: " + epConfig);
                    }
                    break;
                default:
                    break;
            }
        }
        // channelConfiguration comes from 4 bits, so it always indexes the 16-entry table; e.g.
        // configuration 7 gives 8 channels, and 8 throws.
        int channelCount = CHANNEL_COUNTS[channelConfiguration];
        if (channelCount == -1) {
            throw WireFormatException.create("Unsupported channel configuration: " + channelConfiguration);
        }
        return new LabeledRange(sampleRate, channelCount, codecs);
    }

    private static int readObjectType(BitReader reader) {
        int type = reader.readBits(5);
        // 31 is an escape: six more bits follow and the type is 32 plus them, e.g. 31 followed by
        // 3 gives 35.
        if (type == 31) {
            type = 32 + reader.readBits(6);
        }
        return type;
    }

    private static int readSamplingFrequency(BitReader reader) throws WireFormatException {
        int index = reader.readBits(4);
        // Index 15 escapes to an explicit 24-bit rate; indexes 13 and 14 fall outside the table
        // and throw below.
        if (index == 0xf) {
            return reader.readBits(24);
        }
        if (index < SAMPLING_RATES.length) {
            return SAMPLING_RATES[index];
        }
        throw WireFormatException.create("Unsupported sampling rate index: " + index);
    }

    private static void skipGaSpecificConfig(BitReader reader, int audioObjectType, int channelConfiguration) {
        // The bit is read only to advance past it.
        if (reader.readBit()) {
            // frameLengthFlag: a 960-sample frame, nothing more to read here.
        }
        if (reader.readBit()) {
            reader.advanceBits(14); // coreCoderDelay
        }
        boolean extensionFlag = reader.readBit();
        // Configuration 0 is not handled and throws UnsupportedOperationException rather than
        // WireFormatException, so readRange callers see an unchecked exception here.
        if (channelConfiguration == 0) {
            throw new UnsupportedOperationException();
        }
        // Object types 6 and 20 carry a 3-bit layer number.
        if (audioObjectType == 6 || audioObjectType == 20) {
            reader.advanceBits(3); // layerNr
        }
        // The extension fields appear only when extensionFlag is set, and they are skipped in the
        // order they occur.
        if (extensionFlag) {
            if (audioObjectType == 22) {
                reader.advanceBits(16); // numOfSubFrame, layer_length
            }
            if (audioObjectType == 17 || audioObjectType == 19 || audioObjectType == 20 || audioObjectType == 23) {
                reader.advanceBits(3); // the three resilience flags
            }
            reader.advanceBits(1); // extensionFlag3
        }
    }
}
