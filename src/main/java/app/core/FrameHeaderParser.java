/*
 * Reads fields from a BitReader in header order and packs them into a FrameHeader2. parse consumes
 * the sync word, frame size, bitstream version, sequence counter, optional wait frames and the
 * rate fields in that sequence, so the reader ends just past the frame rate index. The channel
 * count it reports is always two.
 */
package app.core;

/** Reads the header of an AC-4 sync frame (ETSI TS 103 190, annex G). */
public final class FrameHeaderParser {
    /** The sync word of a frame followed by a CRC word. */
    public static final int SYNC_WORD_CRC = 0xAC41;
    /** Samples per frame by frame rate index (index 13 is the 44.1 kHz rate). */
    public static final int[] SAMPLE_COUNT = {2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};

    private FrameHeaderParser() {
    }

    /**
     * The reader must sit at the start of the sync word; bits are read in order and never rewound.
     */
    public static FrameHeader2 parse(BitReader data) {
        int headerSize = 0;
        int syncWord = data.readBits(16);
        headerSize += 2;
        int frameSize = data.readBits(16);
        headerSize += 2;
        if (frameSize == 0xFFFF) {
            frameSize = data.readBits(24);
            headerSize += 3;
        }
        // Frame size counts the header words. A size field of 100 after SYNC_WORD_CRC gives 100 +
        // 4 + 2 = 106. The escaped 24-bit form adds 7 header bytes instead of 4.
        frameSize += headerSize;
        if (syncWord == SYNC_WORD_CRC) {
            frameSize += 2;
        }
        int bitstreamVersion = data.readBits(2);
        if (bitstreamVersion == 3) {
            bitstreamVersion += readVariableBits(data, 2);
        }
        int sequenceCounter = data.readBits(10);
        if (data.readBit()) {
            // Wait frames: a count, and two more bits when it is not zero.
            if (data.readBits(3) > 0) {
                data.advanceBits(2);
            }
        }
        int sampleRate = data.readBit() ? 48000 : 44100;
        int frameRateIndex = data.readBits(4);
        int sampleCount = 0;
        // At 44.1 kHz only index 13 yields a count. At 48 kHz any index below 14 does. Every other
        // combination leaves zero.
        if (sampleRate == 44100 && frameRateIndex == 13) {
            sampleCount = SAMPLE_COUNT[frameRateIndex];
        } else if (sampleRate == 48000 && frameRateIndex < SAMPLE_COUNT.length) {
            sampleCount = SAMPLE_COUNT[frameRateIndex];
            // Fractional rates spread their extra samples over a cycle of five frames.
            switch (sequenceCounter % 5) {
                case 1:
                case 3:
                    if (frameRateIndex == 3 || frameRateIndex == 8) {
                        sampleCount++;
                    }
                    break;
                case 2:
                    if (frameRateIndex == 8 || frameRateIndex == 11) {
                        sampleCount++;
                    }
                    break;
                case 4:
                    if (frameRateIndex == 3 || frameRateIndex == 8 || frameRateIndex == 11) {
                        sampleCount++;
                    }
                    break;
                default:
                    break;
            }
        }
        return new FrameHeader2(bitstreamVersion, 2, sampleRate, frameSize, sampleCount);
    }

    /**
     * Each set continuation bit adds one and then shifts. Reading 01, flag 1, then 11, flag 0
     * gives ((1+1)<<2)+3 = 11, so a version field of 3 becomes 14.
     */
    private static int readVariableBits(BitReader data, int bitsPerRead) {
        int value = 0;
        while (true) {
            value += data.readBits(bitsPerRead);
            if (!data.readBit()) {
                break;
            }
            value++;
            value <<= bitsPerRead;
        }
        return value;
    }
}
