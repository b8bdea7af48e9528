/*
 * Checks a candidate FLAC frame header by reading its fields in stream order and comparing each
 * with the stream info. It stops at the first mismatch, then confirms the CRC-8 over the header
 * bytes. The reads advance the data's position, so a caller that rejects a candidate must reset
 * the position itself.
 */
package app.core;

/**
 * FLAC frame headers: checks that the bytes at a position are a frame header of the stream
 * (sync code, channels, sample size, sample number, block size, sample rate and CRC-8), and reads
 * a frame's block size from its key.
 */
public final class CodecFrameHeader {
    private CodecFrameHeader() {
    }

    /**
     * Reads a frame header from the data's position; true when it is one of the stream's, with
     * the first sample number stored in the tracker.
     */
    public static boolean checkFrameHeader(ByteScratch data, FlacStreamInfo streamInfo, int frameStartMarker,
            PageTracker tracker) {
        int frameStart = data.position;
        long headerBytes = data.readUnsignedInt();
        // The top 16 bits hold the sync code and the blocking-strategy bit, and both must equal
        // the marker, so the marker also fixes whether block sizes vary.
        if (headerBytes >>> 16 != frameStartMarker) {
            return false;
        }
        // The lowest marker bit selects a variable block size, which changes how the coded number
        // is read below.
        boolean variableBlockSize = ((headerBytes >>> 16) & 1) == 1;
        int blockSizeKey = (int) ((headerBytes >> 12) & 15);
        int sampleRateKey = (int) ((headerBytes >> 8) & 15);
        int channelKey = (int) ((headerBytes >> 4) & 15);
        int bitsPerSampleKey = (int) ((headerBytes >> 1) & 7);
        boolean reservedBit = (headerBytes & 1) == 1;
        // Keys 0 to 7 give the channel count minus one; keys 8 to 10 are the stereo decorrelation
        // modes and need exactly 2 channels; 11 and above are reserved and fail.
        boolean channelsMatch = channelKey <= 7
                ? channelKey == streamInfo.channelCount - 1
                : channelKey <= 10 && streamInfo.channelCount == 2;
        // Key 0 means the sample size comes from the stream info, so it always matches.
        boolean bitsMatch = bitsPerSampleKey == 0 || bitsPerSampleKey == streamInfo.bitsPerSampleCode;
        if (!channelsMatch || !bitsMatch || reservedBit) {
            return false;
        }
        long number;
        // A malformed UTF-8-style coded number rejects the candidate instead of throwing.
        try {
            number = data.readEncodedLong();
        } catch (NumberFormatException e) {
            return false;
        }
        // A fixed-block stream codes a frame number, so it is scaled to a sample number: frame 10
        // with maxBlockSize 4096 gives sample 40960.
        tracker.position = variableBlockSize ? number : number * streamInfo.maxBlockSize;
        // Must come after the coded number, because keys 6 and 7 read their size bytes from the
        // position that follows it.
        int blockSize = readBlockSizeSamples(data, blockSizeKey);
        if (blockSize == -1 || blockSize > streamInfo.maxBlockSize) {
            return false;
        }
        // Read after the block size bytes, since any sample rate bytes follow them in the header.
        if (!checkSampleRate(data, streamInfo, sampleRateKey)) {
            return false;
        }
        int crc = data.readUnsignedByte();
        // The CRC covers the frame start up to, but not including, the CRC byte just read, which
        // sits at position - 1.
        return crc == crc8(data.data, frameStart, data.position - 1);
    }

    /** The samples of a frame of the block size key; keys 6 and 7 read them from the data. */
    public static int readBlockSizeSamples(ByteScratch data, int blockSizeKey) {
        // Key 0 is reserved and gives -1, which the caller rejects.
        switch (blockSizeKey) {
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                // Keys 2 to 5 double from 576: 576, 1152, 2304 and 4608.
                return 576 << (blockSizeKey - 2);
            case 6:
                // The header stores the size minus one, so a stored 255 gives 256 samples.
                return data.readUnsignedByte() + 1;
            case 7:
                return data.readUnsignedShort() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                // Keys 8 to 15 double from 256, so 15 gives 32768.
                return 256 << (blockSizeKey - 8);
            default:
                return -1;
        }
    }

    private static boolean checkSampleRate(ByteScratch data, FlacStreamInfo streamInfo, int sampleRateKey) {
        int sampleRate = streamInfo.sampleRate;
        // Key 0 takes the rate from the stream info and reads nothing.
        if (sampleRateKey == 0) {
            return true;
        }
        // Keys 1 to 11 are fixed rate codes, compared with the stream's code and not with its rate
        // in Hz.
        if (sampleRateKey <= 11) {
            return sampleRateKey == streamInfo.sampleRateCode;
        }
        // Key 12 stores kHz in one byte: 44 gives 44000.
        if (sampleRateKey == 12) {
            return data.readUnsignedByte() * 1000 == sampleRate;
        }
        if (sampleRateKey <= 14) {
            int value = data.readUnsignedShort();
            // Key 13 stores Hz in two bytes; key 14 stores tens of Hz, so 4410 gives 44100.
            if (sampleRateKey == 14) {
                value *= 10;
            }
            return value == sampleRate;
        }
        return false;
    }

    /** CRC-8 (polynomial 0x07, initial 0) of bytes [start, end). */
    private static int crc8(byte[] bytes, int start, int end) {
        int crc = 0;
        for (int i = start; i < end; i++) {
            crc ^= bytes[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                // Shifts each bit out and applies the polynomial when the top bit was set; masking
                // with 0xFF keeps the CRC at 8 bits.
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
            }
        }
        return crc;
    }
}
