package app.core;

import java.io.IOException;

/** Reads blocks from an ADPCM audio stream and outputs them as 16-bit PCM to a {@link TrackOutput}. */
public final class AdpcmAudioReader implements BlockStream {

    public static final int[] STEP_TABLE = {
        7, 8, 9, 10, 11, 12, 13, 14, 16, 17, 19, 21, 23, 25, 28, 31, 34, 37, 41, 45, 50, 55, 60, 66, 73, 80, 88, 97,
        107, 118, 130, 143, 157, 173, 190, 209, 230, 253, 279, 307, 337, 371, 408, 449, 494, 544, 598, 658, 724, 796,
        876, 963, 1060, 1166, 1282, 1411, 1552, 1707, 1878, 2066, 2272, 2499, 2749, 3024, 3327, 3660, 4026, 4428, 4871,
        5358, 5894, 6484, 7132, 7845, 8630, 9493, 10442, 11487, 12635, 13899, 15289, 16818, 18500, 20350, 22385, 24623,
        27086, 29794, 32767
    };

    public static final int[] INDEX_TABLE = {-1, -1, -1, -1, 2, 4, 6, 8, -1, -1, -1, -1, 2, 4, 6, 8};

    public final ExtractorOutput executor;

    public final TrackOutput audioSink;

    public final Record2 format;

    /** The number of frames in each block, as read from the format's extra data. */
    public final int blockFrames;

    /** Buffer holding the ADPCM blocks read from the input. */
    public final byte[] blockBuffer;

    /** Buffer holding the decoded PCM data before it is sent to the {@link #audioSink}. */
    public final ByteScratch frameBuffer;

    /** The time at which the output starts, in microseconds. */
    public long startTimeUs;

    /** The number of frames committed to the output so far. */
    public long positionUs;

    /** The number of bytes held in {@link #blockBuffer}. */
    public int readOffset;

    /** The number of decoded bytes written to the output that have not been committed yet. */
    public int bufferedBytes;

    /** The format of the decoded PCM output. */
    public final Format encoder;

    /** The number of frames committed to the output at a time. */
    public final int chunkFrames;

    /**
     * Creates a new reader for ADPCM blocks.
     *
     * @param executor The output that receives the seek map.
     * @param audioSink The output to write the decoded audio to.
     * @param format The format of the ADPCM stream.
     */
    public AdpcmAudioReader(ExtractorOutput executor, TrackOutput audioSink, Record2 format)
    throws WireFormatException {
        this.executor = executor;
        this.audioSink = audioSink;
        this.format = format;
        chunkFrames = Math.max(1, format.second / 10);
        if (format.first <= 0 || format.fifth <= 0 || format.second <= 0) {
            throw WireFormatException.createRecoverable(
                "Invalid ADPCM format: channels=" + format.first + ", bitsPerSample=" + format.fifth
                    + ", sampleRate=" + format.second, null);
        }
        ByteScratch AdpcmWaveFormatExHeader = new ByteScratch(format.data);
        AdpcmWaveFormatExHeader.readLittleEndianUnsignedShort(); // The first value is skipped
        blockFrames = AdpcmWaveFormatExHeader.readLittleEndianUnsignedShort();
        // Check that the block size is consistent with the number of frames per block
        int expectedFrames = (format.fourth - 4 * format.first) *
            8 / (format.fifth * format.first) + 1;
        if (blockFrames != expectedFrames) {
            throw WireFormatException.createRecoverable(
                "Expected frames per block: " + expectedFrames + "; got: " + blockFrames, null);
        }
        // Each channel's data must consist of whole 4-byte groups that decode into the block's frames
        int channelDataLen = format.fourth / format.first - 4;
        if (channelDataLen < 0 || channelDataLen % 4 != 0 || 2 * channelDataLen + 1 > blockFrames) {
            throw WireFormatException.createRecoverable(
                "Invalid ADPCM block size: " + format.fourth + " for " + format.first + " channels", null);
        }
        int apiLevel = ArrayUtils3.apiLevel;
        int chunkBlocks = (chunkFrames + blockFrames - 1) / blockFrames;
        blockBuffer = new byte[format.fourth * chunkBlocks];
        // Each decoded frame holds one 2-byte sample per channel
        frameBuffer = new ByteScratch(2 * blockFrames * format.first * chunkBlocks);
        int bitRate = format.second * format.fourth * 8 / blockFrames;
        QueryBuilder builder = new QueryBuilder();
        // The decoded output is raw PCM
        builder.innerType = "audio/raw";
        builder.level = bitRate;
        builder.maxLevel = bitRate;
        builder.capacity = 2 * chunkFrames * format.first;
        builder.count = format.first;
        builder.frequency = format.second;
        // 16-bit PCM
        builder.encoding = 2;
        encoder = new Format(builder);
    }

    @Override
    public boolean readBlock(DataSource2 input, long length)
    throws IOException {
        // The number of blocks required to fill a chunk, rounded up
        int remainingFrames = chunkFrames - bytesToFrames(bufferedBytes);
        int apiLevel = ArrayUtils3.apiLevel;
        int remainingBlocks = (remainingFrames + blockFrames - 1) / blockFrames;
        // The planned read request length in bytes, ending at a block boundary
        int requestLength = remainingBlocks * format.fourth;
        boolean endOfStream = false;
        if (length == 0) {
            endOfStream = true;
        }
        while (!endOfStream && (readOffset < requestLength)) {
            int bytesRead = (int) Math.min(requestLength - readOffset, length);
            int readStatus = input.read(blockBuffer, readOffset, bytesRead);
            if (readStatus == -1) {
                endOfStream = true;
            } else {
                readOffset += readStatus;
            }
        }
        int blocksRead = readOffset / format.fourth;
        if (blocksRead > 0) {
            byte[] in = blockBuffer;
            ByteScratch out = frameBuffer;
            for (int i = 0; i < blocksRead; ++i) {
                // Decode each channel of the block; the output samples are interleaved
                for (int j = 0; j < format.first; ++j) {
                    byte[] data = out.data;
                    // The number of data bytes per channel, excluding its 4-byte header
                    int sequenceLen = (format.fourth / format.first) - 4;
                    int k = i * format.fourth + j * 4;
                    int sampleLow = in[k + 1] & 0xff;
                    int sampleHigh = in[k] & 0xff;
                    int stepIndex = Math.min(in[k + 2] & 0xff, 88);
                    int step = STEP_TABLE[stepIndex];
                    int outIndex = (j + i * blockFrames * format.first) * 2;
                    int predicted = (short) (sampleLow << 8 | sampleHigh);
                    data[outIndex] = (byte) (predicted & 0xff);
                    data[outIndex + 1] = (byte) (predicted >> 8);
                    for (int l = 0; l < 2 * sequenceLen; ++l) {
                        // The channels' data follows the headers in interleaved 4-byte groups
                        int sampleData = in[k + format.first * 4 + format.first * 4 * (l / 8) + (l / 2) % 4] & 0xff;
                        int nibble;
                        if ((l % 2) == 0) {
                            nibble = sampleData & 0xf;
                        } else {
                            nibble = sampleData >> 4;
                        }
                        int diff = ((2 * (nibble & 0x7) + 1) * step) >> 3;
                        if ((nibble & 0x8) != 0) {
                            diff = -diff;
                        }
                        predicted = Math.max(Short.MIN_VALUE, Math.min(predicted + diff, Short.MAX_VALUE));
                        outIndex += 2 * format.first;
                        data[outIndex] = (byte) (predicted & 0xff);
                        data[outIndex + 1] = (byte) (predicted >> 8);
                        stepIndex = Math.max(0, Math.min(stepIndex + INDEX_TABLE[nibble], 88));
                        step = STEP_TABLE[stepIndex];
                    }
                }
            }
            int bytesWritten = blocksRead * blockFrames * 2 * format.first;
            frameBuffer.setPosition(0);
            frameBuffer.setLimit(bytesWritten);
            readOffset -= blocksRead * format.fourth;
            int size = frameBuffer.limit;
            audioSink.sampleData(frameBuffer, size, 0);
            bufferedBytes += size;
            if (bytesToFrames(bufferedBytes) >= chunkFrames) {
                sendFrames(chunkFrames);
            }
        }
        // Flush remaining buffered bytes to the audio sink
        if (endOfStream) {
            int batchFrames = bytesToFrames(bufferedBytes);
            if (batchFrames > 0) {
                sendFrames(batchFrames);
            }
        }
        return endOfStream;
    }

    @Override
    public void scheduleBlock(int tag, long startTimeUs) {
        executor.seekMap(
            new BlockSeekMap(
                format,
                blockFrames,
                tag,
                startTimeUs));
        // Publish the output format
        audioSink.format(encoder);
    }

    /** Converts a number of decoded PCM bytes into the number of frames they hold. */
    public int bytesToFrames(int numBytes) {
        return numBytes / (2 * format.first);
    }

    /** Commits {@code batchFrames} frames of the decoded audio to the {@link #audioSink}. */
    public void sendFrames(int batchFrames) {
        long timeUs = startTimeUs + ArrayUtils3.scaleValue(
            positionUs,
            1_000_000L /* microsecondsPerSecond */,
            format.second);
        int size = 2 * format.first * batchFrames;
        int offset = bufferedBytes - size;
        audioSink.sampleMetadata(timeUs, 1, 2 * format.first * batchFrames, offset, null);
        positionUs += batchFrames;
        bufferedBytes -= size;
    }

    @Override
    public void reset(long startTimeUs) {
        this.readOffset = 0;
        this.startTimeUs = startTimeUs;
        this.bufferedBytes = 0;
        this.positionUs = 0;
    }

}
