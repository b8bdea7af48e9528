/*
 * Splits a stream of AC-4 audio bytes into frames and hands them to a track output. handleEvent
 * runs a three-state machine: state 0 scans for the two-byte sync word, state 1 gathers and parses
 * a 16-byte header, and state 2 forwards the rest of the frame and stamps it with a time. onBind
 * must run before handleEvent, because output stays null until then. onProgress supplies the start
 * time, and onStop resets the machine.
 */
package app.core;

public final class Ac4Reader implements EventCallback {
    /**
     * Time of the next frame in microseconds. The sentinel set in the constructor means unknown,
     * and frames then get no timing metadata.
     */
    public long timeUs;
    public String trackId;
    public TrackOutput output;
    public final String language;
    public final BitReader scratch = new BitReader(new byte[16], 16);
    /**
     * Built on scratch.buffer: header bytes are written into byteBuffer.data and read back bit by
     * bit through scratch.
     */
    public final ByteScratch byteBuffer = new ByteScratch(scratch.buffer);
    public int state = 0;
    /**
     * Bytes of the current frame consumed so far, counting the sync word and the header.
     */
    public int bytesRead = 0;
    /**
     * True when the last byte scanned was 0xAC. It is kept across calls, so a sync word split
     * between two buffers is still found.
     */
    public boolean foundSync = false;
    public Format format;
    public int frameSize;
    public long frameDurationUs;

    public Ac4Reader(String language) {
        this.language = language;
        timeUs = -9223372036854775807L;
    }

    @Override
    public final void onBind(ExtractorOutput extractorOutput, IdGenerator idGenerator) {
        idGenerator.generateNewId();
        trackId = idGenerator.getIdString();
        output = extractorOutput.track(idGenerator.getId(), 1);
    }

    @Override
    public final void onProgress(long timestamp, int flags) {
        // An unknown timestamp never overwrites a known one.
        if (timestamp != -9223372036854775807L) {
            timeUs = timestamp;
        }
    }

    @Override
    public final void onStop() {
        // The format is kept, so a later header with the same sample rate is not announced again.
        state = 0;
        bytesRead = 0;
        foundSync = false;
        timeUs = -9223372036854775807L;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void handleEvent(ByteScratch data) {
        Preconditions2.checkNotNull(output);
        while (data.remaining() > 0) {
            switch (state) {
                case 0:
                    // Look for the sync word 0xAC40 or 0xAC41.
                    while (data.remaining() > 0) {
                        if (!foundSync) {
                            foundSync = data.readUnsignedByte() == 172;
                        } else {
                            int nextByte = data.readUnsignedByte();
                            // Setting this again on 0xAC lets 0xAC 0xAC 0x40 match on its last two
                            // bytes.
                            foundSync = nextByte == 172;
                            if (nextByte == 64 || nextByte == 65) {
                                state = 1;
                                byte[] syncHeaderBytes = byteBuffer.data;
                                // -84 is 0xAC as a signed byte. The sync word is kept as the first
                                // two header bytes.
                                syncHeaderBytes[0] = -84;
                                syncHeaderBytes[1] = (byte) nextByte;
                                bytesRead = 2;
                                // Exits only the scan loop; the outer loop continues in state 1
                                // with the bytes still left.
                                break;
                            }
                        }
                    }
                    break;
                case 1:
                    byte[] headerDataBuffer = byteBuffer.data;
                    // The header may arrive across several calls, so only the missing part of the
                    // 16 bytes is taken.
                    int remainingHeaderBytes = Math.min(data.remaining(), 16 - bytesRead);
                    data.readBytes(headerDataBuffer, bytesRead, remainingHeaderBytes);
                    if ((bytesRead += remainingHeaderBytes) == 16) {
                        scratch.seekBit(0);
                        FrameHeader2 headerData = FrameHeaderParser.parse(scratch);
                        if (format == null || 2 != format.channelCount || headerData.sampleRate != format.sampleRate || !"audio/ac4".equals(format.sampleMimeType)) {
                            QueryBuilder formatBuilder = new QueryBuilder();
                            formatBuilder.id = trackId;
                            formatBuilder.innerType = "audio/ac4";
                            formatBuilder.count = 2;
                            formatBuilder.frequency = headerData.sampleRate;
                            formatBuilder.tag = language;
                            format = new Format(formatBuilder);
                            output.format(format);
                        }
                        frameSize = headerData.frameSize;
                        // For example, 2048 samples at 48000 Hz give 1000000 * 2048 / 48000 =
                        // 42666 µs after integer division.
                        frameDurationUs = 1000000L * headerData.sampleCount / format.sampleRate;
                        byteBuffer.setPosition(0);
                        // bytesRead stays 16, so state 2 sends only frameSize minus 16 more bytes.
                        output.sampleData(byteBuffer, 16);
                        state = 2;
                        continue;
                    }
                    continue;
                case 2:
                    int bytesToOutput = Math.min(data.remaining(), frameSize - bytesRead);
                    output.sampleData(data, bytesToOutput);
                    if ((bytesRead += bytesToOutput) == frameSize) {
                        if (timeUs != -9223372036854775807L) {
                            output.sampleMetadata(timeUs, 1, frameSize, 0, null);
                            timeUs += frameDurationUs;
                        }
                        state = 0;
                        break;
                    } else {
                        break;
                    }
                default:
                    break;
            }
        }
    }
}
