/*
 * Finds MPEG audio frames in a byte stream and passes each one to a track output. handleEvent runs
 * a state machine over each chunk. State 0 scans for a sync pattern, state 1 collects and parses
 * the four-byte header, and state 2 copies the frame body. onBind must run first to create the
 * output track, because handleEvent requires it. onProgress supplies the start time and each
 * finished frame advances it. onStop resets the scan but keeps the format sent on the first valid
 * header.
 */
package app.core;

public final class HeaderSyncReader implements EventCallback {
    public final String trackId;
    public final ByteScratch headerBuffer;
    public final Mp3FrameInfo headerReader;
    public String formatId;
    public TrackOutput output;
    /**
     * 0 scans for sync, 1 reads the header, and 2 (any other value) copies frame bytes.
     */
    public int state;
    /**
     * Counts bytes of the current header or frame. It stays at 4 when the header is done, so the
     * frame count includes the header.
     */
    public int bytesRead;
    /**
     * Carries a trailing 0xFF across chunk boundaries, so a sync pattern split over two chunks is
     * still found.
     */
    public boolean lastByteWasSync;
    /**
     * Set once the format is sent and never cleared, so onStop does not cause it to be sent again.
     */
    public boolean started;
    public long timeUs;
    public long frameDurationUs;
    public int frameSize;

    public HeaderSyncReader(String trackId) {
        state = 0;
        headerBuffer = new ByteScratch(4);
        // -1 as a byte is 0xFF, the first sync byte. Reads only fill indices 1 to 3, so this byte
        // stays in place for every header.
        headerBuffer.data[0] = -1;
        headerReader = new Mp3FrameInfo();
        // C.TIME_UNSET means "time unknown". No sample is committed until onProgress supplies a
        // time.
        timeUs = C.TIME_UNSET;
        this.trackId = trackId;
    }

    @Override
    public final void onBind(ExtractorOutput output, IdGenerator idGenerator) {
        // generateNewId must come first, and the id string and the numeric track id are read after
        // it.
        idGenerator.generateNewId();
        formatId = idGenerator.getIdString();
        this.output = output.track(idGenerator.getId(), MimeUtils.TRACK_TYPE_AUDIO);
    }

    @Override
    public final void onStop() {
        // Drops any half-read header or frame and returns to scanning. started and frameSize are
        // left as they are, so the format is not sent again.
        state = 0;
        bytesRead = 0;
        lastByteWasSync = false;
        timeUs = C.TIME_UNSET;
    }

    @Override
    public final void onProgress(long sampleTimeUs, int flags) {
        // Unset times are ignored, so a time already known keeps counting on.
        if (sampleTimeUs != C.TIME_UNSET) {
            timeUs = sampleTimeUs;
        }
    }

    @Override
    public final void handleEvent(ByteScratch scratch) {
        // onBind must have run, because output is null before it.
        Preconditions2.checkStateNotNull(output);
        frames:
        while (scratch.bytesLeft() > 0) {
            switch (state) {
                case 0:
                    // Scan for a 0xFF byte followed by a byte whose top three bits are set.
                    byte[] data = scratch.data;
                    int position = scratch.position;
                    int limit = scratch.limit;
                    // Example: for bytes FF F3, FF sets lastByteWasSync, then F3 & 0xE0 equals
                    // 0xE0, so a frame starts and F3 becomes header byte 1. If a chunk ends right
                    // after FF, the flag carries over to the next call.
                    for (; position < limit; position++) {
                        boolean isSyncByte;
                        byte b = data[position];
                        if ((b & 255) == 255) {
                            isSyncByte = true;
                        } else {
                            isSyncByte = false;
                        }
                        int startOfNextFrame = lastByteWasSync && (b & 224) == 224 ? 1 : 0;
                        lastByteWasSync = isSyncByte;
                        if (startOfNextFrame != 0) {
                            // Consumes the bytes up to and including the second sync byte, and
                            // state 1 then reads the two remaining header bytes.
                            scratch.setPosition(position + 1);
                            lastByteWasSync = false;
                            headerBuffer.data[1] = data[position];
                            bytesRead = 2;
                            state = 1;
                            // Re-enters the loop in state 1 at the new position.
                            continue frames;
                        }
                    }
                    // With no sync found the whole chunk is dropped, but lastByteWasSync keeps the
                    // status of its last byte.
                    scratch.setPosition(limit);
                    break;
                case 1:
                    // Takes at most the bytes still missing from the four-byte header, so a header
                    // split across chunks resumes at bytesRead.
                    int bytesToRead = Math.min(scratch.bytesLeft(), 4 - this.bytesRead);
                    scratch.readBytes(headerBuffer.data, this.bytesRead, bytesToRead);
                    int headerBytesRead = this.bytesRead + bytesToRead;
                    this.bytesRead = headerBytesRead;
                    // Only a full header is parsed. Otherwise the loop ends because the chunk is
                    // used up.
                    if (headerBytesRead >= 4) {
                        this.headerBuffer.setPosition(0);
                        if (this.headerReader.parseHeader(this.headerBuffer.readInt())) {
                            this.frameSize = this.headerReader.frameSize;
                            // The format is built from the first valid header only.
                            if (!this.started) {
                                this.frameDurationUs = 1000000 * ((long) this.headerReader.bitRate) / ((long) this.headerReader.sampleRate);
                                QueryBuilder queryBuilder = new QueryBuilder();
                                queryBuilder.innerType = this.formatId;
                                queryBuilder.innerType = this.headerReader.layerName;
                                queryBuilder.capacity = 4096;
                                queryBuilder.count = this.headerReader.channelCount;
                                queryBuilder.frequency = this.headerReader.sampleRate;
                                queryBuilder.id = this.trackId;
                                this.output.format(new Format(queryBuilder));
                                this.started = true;
                            }
                            // Rewinds so all four header bytes, including the fixed 0xFF, go to
                            // the output as the start of the sample.
                            this.headerBuffer.setPosition(0);
                            this.output.sampleData(this.headerBuffer, 4);
                            // bytesRead stays 4, so the body copy counts the header toward
                            // frameSize.
                            this.state = 2;
                            break;
                        }
                        // A bad header returns to scanning from after its four bytes, and those
                        // bytes are not scanned again.
                        bytesRead = 0;
                        state = 0;
                        break;
                    }
                    break;
                default:
                    // Example: with frameSize 417 and 4 header bytes already sent, 413 bytes
                    // remain. A 200-byte chunk sends 200, and the rest comes in later calls.
                    int bytesToWrite = Math.min(scratch.bytesLeft(), this.frameSize - this.bytesRead);
                    this.output.sampleData(scratch, bytesToWrite);
                    this.bytesRead = this.bytesRead + bytesToWrite;
                    if (isFrameComplete()) {
                        // Without a known time the frame data is still written, but no sample is
                        // committed and the time does not advance.
                        if (this.timeUs != C.TIME_UNSET) {
                            this.output.sampleMetadata(this.timeUs, 1, this.frameSize, 0, null);
                            // Each committed frame moves the next frame's time on by
                            // frameDurationUs.
                            this.timeUs = frameDurationUs + this.timeUs;
                        }
                        this.bytesRead = 0;
                        this.state = 0;
                        break;
                    }
                    break;
            }
        }
    }

    @Override
    public final void onComplete() {
    }

    /**
     * True once the header and body together reach frameSize.
     */
    private boolean isFrameComplete() {
        return this.bytesRead >= this.frameSize;
    }
}
