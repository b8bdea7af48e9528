/*
 * Splits an MPEG-4 visual elementary stream into samples. handleEvent writes every chunk straight
 * to the track output and then scans it for start codes. Until a format is sent, StartCodeBuffer
 * collects the sequence headers up to the video object layer, which is parsed into a video/mp4v-es
 * Format with those bytes as codec data. vopTracker records where each VOP sample begins and emits
 * its metadata when the next start code arrives, while user-data units are collected, unescaped
 * and passed to innerReader. onBind must run before handleEvent; onStop resets parsing state but
 * not formatSent.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;

public final class H263Reader implements EventCallback {
    /**
     * Indexed by aspect_ratio_info values 0 to 6; for example, code 2 gives 1.0909091.
     */
    public static final float[] PIXEL_ASPECT_RATIOS = {1.0f, 1.0f, 1.0909091f, 0.90909094f, 1.4545455f, 1.2121212f, 1.0f};
    /**
     * Running count of all bytes passed to sampleData, used to turn offsets within a chunk into
     * stream positions.
     */
    public long bytePosition;
    public String formatId;
    public boolean formatSent;
    public final ElementaryStreamReader innerReader;
    public final StartCodeBuffer startCodeBuffer;
    public TrackOutput trackOutput;
    public final CaptionReader userDataReader;
    public Utf8Decoder vopTracker;
    public long packetTimestamp;
    /**
     * Carries partial start-code prefix matches across calls to findNalUnitEnd.
     */
    public final boolean[] prefixFlags;
    public final ByteScratch scratch;

    public H263Reader(ElementaryStreamReader innerReader) {
        this.innerReader = innerReader;
        this.prefixFlags = new boolean[4];
        this.startCodeBuffer = new StartCodeBuffer();
        // -9223372036854775807, one above Long.MIN_VALUE, marks an unset timestamp.
        this.packetTimestamp = -9223372036854775807L;
        this.userDataReader = new CaptionReader(178);
        this.scratch = new ByteScratch();
    }

    @Override
    public final void handleEvent(ByteScratch byteScratch) {
        // Both objects are created in onBind, so calling this method first throws.
        Preconditions2.checkNotNull(this.vopTracker);
        Preconditions2.checkNotNull(this.trackOutput);
        int offset = byteScratch.position;
        int limit = byteScratch.limit;
        byte[] data = byteScratch.data;
        // The whole chunk is counted and written first; sample boundaries are marked afterwards by
        // sampleMetadata, with offsets counted back from the end of the written data.
        this.bytePosition += (long) byteScratch.bytesLeft();
        this.trackOutput.sampleData(byteScratch, byteScratch.bytesLeft());
        while (true) {
            int startCodeOffset = NalUnitUtil.findNalUnitEnd(data, offset, limit, this.prefixFlags);
            // No further start code is in this chunk; the tail is handled after the loop.
            if (startCodeOffset == limit) {
                break;
            }
            // The start code value is the byte that follows the three-byte prefix.
            int startCode = byteScratch.data[startCodeOffset + 3] & 0xff;
            // Negative when the prefix began before offset, meaning its first bytes came in an
            // earlier call.
            int posOffset = startCodeOffset - offset;
            if (!this.formatSent) {
                if (posOffset > 0) {
                    this.startCodeBuffer.append(data, offset, startCodeOffset);
                }
                // The number of those earlier prefix bytes to cut from the buffer if the header
                // ends here; for example, posOffset -2 gives 2.
                int discard = posOffset < 0 ? 0 - posOffset : 0;
                StartCodeBuffer startCodeBuffer = this.startCodeBuffer;
                // Set once the buffered header is complete and the format can be parsed
                boolean headerComplete = false;
                // State machine over header start codes: 0 waits for 176, 1 expects 181, 2 expects
                // a value of at most 31, 3 expects 32 to 47, and 4 waits for 179 or 181 to close
                // the layer header. Any unexpected code resets the buffer. Each branch appends the
                // prefix itself because the loop never copies prefix bytes from data.
                if (startCodeBuffer.state != 0) {
                    if (startCodeBuffer.state != 1) {
                        if (startCodeBuffer.state != 2) {
                            if (startCodeBuffer.state != 3) {
                                // The first 179 or 181 after the layer ends the header. The
                                // trailing prefix bytes already buffered are dropped, and
                                // seenSequenceStart is cleared.
                                if (startCode == 179 || startCode == 181) {
                                    startCodeBuffer.length -= discard;
                                    startCodeBuffer.seenSequenceStart = false;
                                    headerComplete = true;
                                } else {
                                    startCodeBuffer.append(StartCodeBuffer.PREFIX, 0, 3);
                                }
                            } else {
                                if ((startCode & 240) != 32) {
                                    Logger.warn("H263Reader", "Unexpected start code value");
                                    startCodeBuffer.reset();
                                } else {
                                    // Records where the video object layer starts so parsing can
                                    // skip straight to it.
                                    startCodeBuffer.headerOffset = startCodeBuffer.length;
                                    startCodeBuffer.state = 4;
                                }
                                startCodeBuffer.append(StartCodeBuffer.PREFIX, 0, 3);
                            }
                        } else {
                            if (startCode > 31) {
                                Logger.warn("H263Reader", "Unexpected start code value");
                                startCodeBuffer.reset();
                            } else {
                                startCodeBuffer.state = 3;
                            }
                            startCodeBuffer.append(StartCodeBuffer.PREFIX, 0, 3);
                        }
                    } else {
                        if (startCode != 181) {
                            Logger.warn("H263Reader", "Unexpected start code value");
                            startCodeBuffer.reset();
                        } else {
                            startCodeBuffer.state = 2;
                        }
                        startCodeBuffer.append(StartCodeBuffer.PREFIX, 0, 3);
                    }
                } else {
                    if (startCode == 176) {
                        startCodeBuffer.state = 1;
                        startCodeBuffer.seenSequenceStart = true;
                    }
                    startCodeBuffer.append(StartCodeBuffer.PREFIX, 0, 3);
                }
                if (headerComplete) {
                    TrackOutput trackOutput = this.trackOutput;
                    StartCodeBuffer startCodeBuffer2 = this.startCodeBuffer;
                    int headerOffset = startCodeBuffer2.headerOffset;
                    String trackFormatId = this.formatId;
                    if (trackFormatId == null) {
                        // formatId is set in onBind; throw null raises a NullPointerException.
                        throw null;
                    }
                    // The buffered headers serve as both the parse input and the codec data.
                    byte[] csd = Arrays.copyOf(startCodeBuffer2.buffer, startCodeBuffer2.length);
                    BitReader bitReader = new BitReader(csd, csd.length);
                    bitReader.skipBytes(headerOffset);
                    // Skips the four bytes of the layer start code, then the random-access bit and
                    // the 8-bit object type.
                    bitReader.skipBytes(4);
                    bitReader.advanceBit();
                    bitReader.advanceBits(8);
                    // Skips the optional layer verid and priority fields.
                    if (bitReader.readBit()) {
                        bitReader.advanceBits(4);
                        bitReader.advanceBits(3);
                    }
                    int aspectRatioInfo = bitReader.readBits(4);
                    float pixelAspectRatio = 1.0f;
                    // Code 15 means an explicit 8-bit width and height follow; for example, 16 and
                    // 11 give about 1.4545. A zero height, or a code from 7 to 14, keeps 1.0 and
                    // logs a warning.
                    if (aspectRatioInfo == 15) {
                        int parWidth = bitReader.readBits(8);
                        int parHeight = bitReader.readBits(8);
                        if (parHeight == 0) {
                            Logger.warn("H263Reader", "Invalid aspect ratio");
                        } else {
                            pixelAspectRatio = (float) parWidth / parHeight;
                        }
                    } else if (aspectRatioInfo < 7) {
                        pixelAspectRatio = PIXEL_ASPECT_RATIOS[aspectRatioInfo];
                    } else {
                        Logger.warn("H263Reader", "Invalid aspect ratio");
                    }
                    // Skips the optional control parameters; the nested set skips 79 bits of
                    // fixed-width fields and marker bits.
                    if (bitReader.readBit()) {
                        bitReader.advanceBits(2);
                        bitReader.advanceBits(1);
                        if (bitReader.readBit()) {
                            bitReader.advanceBits(15);
                            bitReader.advanceBit();
                            bitReader.advanceBits(15);
                            bitReader.advanceBit();
                            bitReader.advanceBits(15);
                            bitReader.advanceBit();
                            bitReader.advanceBits(3);
                            bitReader.advanceBits(11);
                            bitReader.advanceBit();
                            bitReader.advanceBits(15);
                            bitReader.advanceBit();
                        }
                    }
                    // A non-zero shape is only logged, and parsing continues with the same field
                    // layout.
                    if (bitReader.readBits(2) != 0) {
                        Logger.warn("H263Reader", "Unhandled video object layer shape");
                    }
                    bitReader.advanceBit();
                    int timeResolution = bitReader.readBits(16);
                    bitReader.advanceBit();
                    // With a fixed VOP rate, the skipped field is as wide as the bits needed for
                    // timeResolution - 1. For example, 30 gives 29, which needs 5 bits, while 1
                    // gives 0 bits.
                    if (bitReader.readBit()) {
                        if (timeResolution == 0) {
                            Logger.warn("H263Reader", "Invalid vop_increment_time_resolution");
                        } else {
                            int maxIncrement = timeResolution - 1;
                            int bitCount = 0;
                            while (maxIncrement > 0) {
                                bitCount++;
                                maxIncrement >>= 1;
                            }
                            bitReader.advanceBits(bitCount);
                        }
                    }
                    bitReader.advanceBit();
                    // Width and height are 13-bit fields, each followed by a marker bit.
                    int width = bitReader.readBits(13);
                    bitReader.advanceBit();
                    int height = bitReader.readBits(13);
                    bitReader.advanceBit();
                    bitReader.advanceBit();
                    QueryBuilder queryBuilder = new QueryBuilder();
                    queryBuilder.id = trackFormatId;
                    queryBuilder.innerType = "video/mp4v-es";
                    queryBuilder.width = width;
                    queryBuilder.height = height;
                    queryBuilder.ratio = pixelAspectRatio;
                    queryBuilder.payloads = Collections.singletonList(csd);
                    trackOutput.format(new Format(queryBuilder));
                    // Stops header buffering for the rest of the stream, including after onStop.
                    this.formatSent = true;
                }
            }
            // Feeds the bytes up to the start of this prefix to the sample tracker.
            this.vopTracker.feed(data, offset, startCodeOffset);
            CaptionReader userDataReader = this.userDataReader;
            // The same trimming count as discard, passed to isFull for the user-data unit.
            int bytesAlreadyPassed = posOffset > 0 ? 0 : -posOffset;
            if (posOffset > 0) {
                userDataReader.append(data, offset, startCodeOffset);
            }
            // When isFull reports the unit is done, its buffer is unescaped and handed to
            // innerReader with the current packet timestamp.
            if (this.userDataReader.isFull(bytesAlreadyPassed)) {
                CaptionReader userDataReader2 = this.userDataReader;
                this.scratch.reset(userDataReader2.buffer, NalUnitUtil.removeEmulationPrevention(userDataReader2.buffer, userDataReader2.length));
                this.innerReader.consume(this.packetTimestamp, this.scratch);
            }
            // A new user-data unit starts only for code 178 with a 1 in the byte before it.
            if (startCode == 178 && byteScratch.data[startCodeOffset + 2] == 1) {
                this.userDataReader.begin(178);
            }
            int bytesAfterStartCode = limit - startCodeOffset;
            // Stream position of this start code. For example, bytePosition 1000, limit 200 and
            // startCodeOffset 150 give 50 bytes after it and position 950.
            long absolutePosition = this.bytePosition - ((long) bytesAfterStartCode);
            Utf8Decoder vopTracker = this.vopTracker;
            boolean formatWasSent = this.formatSent;
            // A pending VOP sample ends here. Its size runs from the saved start position to this
            // start code, and bytesAfterStartCode tells the output how many already-written bytes
            // follow the sample. The flag is 1 when wellFormed was set during feeding.
            if (vopTracker.count == 182 && formatWasSent && vopTracker.valid) {
                long sampleTime = vopTracker.bytesSeen;
                if (sampleTime != -9223372036854775807L) {
                    vopTracker.source.sampleMetadata(sampleTime, vopTracker.wellFormed ? 1 : 0, (int) (absolutePosition - vopTracker.codePoint), bytesAfterStartCode, null);
                }
            }
            // After a 179 code the start position is kept, so the group header and the VOP that
            // follows form one sample.
            if (vopTracker.count != 179) {
                vopTracker.codePoint = absolutePosition;
            }
            Utf8Decoder vopTracker2 = this.vopTracker;
            long timestamp = this.packetTimestamp;
            // Resets the tracker for the new start code. Only 182 and 179 can open a sample, and
            // the current packet timestamp becomes its time.
            vopTracker2.count = startCode;
            vopTracker2.wellFormed = false;
            vopTracker2.valid = (startCode == 182 || startCode == 179) ? true : false;
            vopTracker2.inProgress = startCode == 182;
            vopTracker2.remaining = 0;
            vopTracker2.bytesSeen = timestamp;
            // The next search begins at the start code value byte, skipping the prefix.
            offset = startCodeOffset + 3;
        }
        // Bytes after the last start code are kept so the next call can continue from them.
        if (!this.formatSent) {
            this.startCodeBuffer.append(data, offset, limit);
        }
        this.vopTracker.feed(data, offset, limit);
        this.userDataReader.append(data, offset, limit);
    }

    @Override
    public final void onBind(ExtractorOutput extractorOutput, IdGenerator idGenerator) {
        // The id must be generated before it is read. The track is requested with type 2, and the
        // sample tracker writes to it.
        idGenerator.generateNewId();
        this.formatId = idGenerator.getIdString();
        this.trackOutput = extractorOutput.track(idGenerator.getId(), 2);
        this.vopTracker = new Utf8Decoder(this.trackOutput);
        this.innerReader.createTracks(extractorOutput, idGenerator);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onProgress(long timestamp, int flags) {
        // An unset timestamp keeps the previous one.
        if (timestamp != -9223372036854775807L) {
            this.packetTimestamp = timestamp;
        }
    }

    @Override
    public final void onStop() {
        // Clears prefix matches and the header, sample and user-data state. vopTracker is
        // null-checked because onStop may run before onBind. formatSent and formatId are kept.
        NalUnitUtil.resetZeroCount(this.prefixFlags);
        this.startCodeBuffer.reset();
        Utf8Decoder vopTracker = this.vopTracker;
        if (vopTracker != null) {
            vopTracker.valid = false;
            vopTracker.inProgress = false;
            vopTracker.wellFormed = false;
            vopTracker.count = -1;
        }
        this.userDataReader.reset();
        this.bytePosition = 0;
        this.packetTimestamp = -9223372036854775807L;
    }
}
