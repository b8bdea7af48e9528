/*
 * Reassembles audio frames from a byte stream and hands their payloads to a track output.
 * handleEvent runs a state machine that can resume between calls: it scans for a two-byte sync
 * pattern, takes a 13-bit frame length from it, copies that many bytes into a shared scratch
 * array, then parses the frame at bit level. A frame that carries a new stream configuration
 * rebuilds the Format and announces it. A frame that reuses the configuration is accepted only
 * after one has been seen. onBind must run before any data arrives, and onStop returns the parser
 * to scanning but keeps the last Format.
 */
package app.core;

import java.util.Collections;

public final class AudioTrackReader implements EventCallback {
    /**
     * Microseconds added to timeUs after each timed sample; set only when a new Format is
     * announced.
     */
    public long frameDurationUs;
    public Format format;
    public boolean hasHeader;
    public String label;
    public long length;
    public boolean lengthPresent;
    public TrackOutput output;
    /**
     * Time of the next sample, or the sentinel -9223372036854775807 meaning unknown; while it is
     * unknown, samples are written without metadata.
     */
    public long timeUs;
    public String trackId;
    public final BitReader bitReader;
    public final ByteScratch buffer;
    public final String mimeSource;
    public int bytesRead;
    /**
     * crcFlag, reserved and frameType persist from the last configuration and are checked again
     * for every frame that reuses it.
     */
    public int crcFlag;
    public int endCode;
    public int frameLength;
    public int frameType;
    /**
     * First length byte, kept between calls until the next byte completes the frame length.
     */
    public int pendingByte;
    public int reserved;
    public int startCode;
    /**
     * 0 looks for byte 86, 1 checks the byte after it, 2 reads the length's low byte, 3 gathers
     * the frame body.
     */
    public int state;

    public AudioTrackReader(String mimeSource) {
        this.mimeSource = mimeSource;
        ByteScratch scratch = new ByteScratch(1024);
        this.buffer = scratch;
        // The reader and buffer share one array, so bytes copied in through the reader's buffer
        // are the ones sampleData later reads from buffer.
        this.bitReader = new BitReader(scratch.data, scratch.data.length);
        this.timeUs = -9223372036854775807L;
    }

    @Override
    public final void onBind(ExtractorOutput extractorOutput, IdGenerator idGenerator) {
        // A fresh id is generated first, so getId and getIdString both describe this track; the
        // track is requested with type 1.
        idGenerator.generateNewId();
        this.output = extractorOutput.track(idGenerator.getId(), 1);
        this.trackId = idGenerator.getIdString();
    }

    @Override
    public final void onProgress(long j, int flags) {
        // The sentinel is ignored, so an unknown time never overwrites a known one.
        if (j != -9223372036854775807L) {
            this.timeUs = j;
        }
    }

    @Override
    public final void onStop() {
        // Clearing hasHeader drops frames that reuse a configuration until a new one arrives;
        // format is kept, so an identical configuration is not announced again.
        this.state = 0;
        this.timeUs = -9223372036854775807L;
        this.hasHeader = false;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void handleEvent(ByteScratch byteScratch) throws WireFormatException {
        // Fails unless onBind has set output.
        Preconditions2.checkInitialized(this.output);
        while (byteScratch.bytesRemaining() > 0) {
            // Each pass either consumes bytes or completes a frame, so a chunk may end in any
            // state and the next call resumes there.
            int currentState = this.state;
            if (currentState != 0) {
                if (currentState != 1) {
                    if (currentState != 2) {
                        // Copies no more than the frame still needs, so bytes after the frame stay
                        // in byteScratch for the next sync search.
                        int min = Math.min(byteScratch.bytesRemaining(), this.frameLength - this.bytesRead);
                        byteScratch.readBytes(this.bitReader.buffer, this.bytesRead, min);
                        int read = this.bytesRead + min;
                        this.bytesRead = read;
                        if (read == this.frameLength) {
                            // The frame is complete, so parsing starts at bit 0 of the shared
                            // array.
                            this.bitReader.seekBit(0);
                            BitReader frameHeader = this.bitReader;
                            boolean sameConfig = frameHeader.readBit();
                            // A frame whose first bit is set is dropped whole when no
                            // configuration has been seen yet; state still returns to 0 below.
                            if (!sameConfig || this.hasHeader) {
                                if (!sameConfig) {
                                    this.hasHeader = true;
                                    int muxVersion = frameHeader.readBits(1);
                                    boolean versionOne = true;
                                    if (muxVersion == 1) {
                                        // The second bit is read only when muxVersion is 1;
                                        // otherwise crcFlag is 0 and the layout without length
                                        // fields is parsed.
                                        this.crcFlag = frameHeader.readBits(1);
                                    } else {
                                        this.crcFlag = 0;
                                        versionOne = false;
                                    }
                                    if (this.crcFlag != 0) {
                                        throw WireFormatException.createRecoverable(null, null);
                                    }
                                    if (muxVersion == 1) {
                                        // This length field is read and its value discarded.
                                        readLength(frameHeader);
                                    }
                                    // A cleared bit here rejects the frame as a recoverable error.
                                    if (!frameHeader.readBit()) {
                                        throw WireFormatException.createRecoverable(null, null);
                                    }
                                    this.reserved = frameHeader.readBits(6);
                                    int programBits = frameHeader.readBits(4);
                                    int layerBits = frameHeader.readBits(3);
                                    // Only zero in both fields is accepted.
                                    if (programBits != 0 || layerBits != 0) {
                                        throw WireFormatException.createRecoverable(null, null);
                                    }
                                    if (!versionOne) {
                                        // readHeader measures how many bits the configuration
                                        // spans and records its fields; seeking back lets the same
                                        // bits be copied raw into config, rounded up to whole
                                        // bytes (21 bits give 3 bytes).
                                        int position = frameHeader.bitPosition();
                                        int parseConfig = readHeader(frameHeader);
                                        frameHeader.seekBit(position);
                                        byte[] config = new byte[(parseConfig + 7) / 8];
                                        frameHeader.readBits(config, 0, parseConfig);
                                        QueryBuilder builder = new QueryBuilder();
                                        builder.id = this.trackId;
                                        builder.innerType = "audio/mp4a-latm";
                                        builder.name = this.label;
                                        builder.frequency = this.endCode;
                                        builder.count = this.startCode;
                                        builder.payloads = Collections.singletonList(config);
                                        builder.outerType = this.mimeSource;
                                        Format parsedFrame = new Format(builder);
                                        // Announced only when it differs from the current Format,
                                        // so repeated identical configurations cause no format
                                        // change.
                                        if (!parsedFrame.equals(this.format)) {
                                            this.format = parsedFrame;
                                            // For example, a sample rate of 48000 gives 1024000000
                                            // / 48000 = 21333 µs per frame.
                                            this.frameDurationUs = 1024000000L / parsedFrame.sampleRate;
                                            this.output.format(parsedFrame);
                                        }
                                    } else {
                                        // In this layout the configuration's total bit length
                                        // comes first; after readHeader parses part of it, the
                                        // rest up to that length is skipped and no Format is
                                        // built.
                                        long totalLength = readLength(frameHeader);
                                        frameHeader.advanceBits(((int) totalLength) - readHeader(frameHeader));
                                    }
                                    // Each accepted type skips a fixed number of bits; type 2
                                    // throws IllegalStateException.
                                    int type = frameHeader.readBits(3);
                                    this.frameType = type;
                                    if (type == 0) {
                                        frameHeader.advanceBits(8);
                                    } else if (type == 1) {
                                        frameHeader.advanceBits(9);
                                    } else if (type == 3 || type == 4 || type == 5) {
                                        frameHeader.advanceBits(6);
                                    } else if (type == 6 || type == 7) {
                                        frameHeader.advanceBits(1);
                                    } else {
                                        throw new IllegalStateException();
                                    }
                                    // When set, a further length follows; that many bits are
                                    // skipped after the payload.
                                    boolean present = frameHeader.readBit();
                                    this.lengthPresent = present;
                                    this.length = 0L;
                                    if (present) {
                                        if (versionOne) {
                                            this.length = readLength(frameHeader);
                                        } else {
                                            // Each round reads a continue bit and then a byte and
                                            // appends the byte: bits 1,0x01 then 0,0x02 give
                                            // 0x0102 = 258.
                                            boolean more;
                                            do {
                                                more = frameHeader.readBit();
                                                this.length = (this.length << 8) + frameHeader.readBits(8);
                                            } while (more);
                                        }
                                    }
                                    // An optional 8-bit field, skipped when its flag bit is set.
                                    if (frameHeader.readBit()) {
                                        frameHeader.advanceBits(8);
                                    }
                                }
                                // These checks also run for frames that reuse the stored
                                // configuration, so a rejected configuration rejects every such
                                // frame.
                                if (this.crcFlag != 0) {
                                    throw WireFormatException.createRecoverable(null, null);
                                }
                                if (this.reserved != 0) {
                                    throw WireFormatException.createRecoverable(null, null);
                                }
                                if (this.frameType != 0) {
                                    throw WireFormatException.createRecoverable(null, null);
                                }
                                // Payload length is a sum of bytes, continued while a byte is 255
                                int payloadLength = 0;
                                int lengthByte;
                                // For example, length bytes 255, 255, 10 give 520.
                                do {
                                    lengthByte = frameHeader.readBits(8);
                                    payloadLength += lengthByte;
                                } while (lengthByte == 255);
                                // A payload that starts on a byte boundary is read in place;
                                // otherwise its bits are first copied to the start of the array.
                                int position2 = frameHeader.bitPosition();
                                if ((position2 & 7) == 0) {
                                    this.buffer.setPosition(position2 >> 3);
                                } else {
                                    frameHeader.readBits(this.buffer.data, 0, payloadLength * 8);
                                    this.buffer.setPosition(0);
                                }
                                this.output.sampleData(this.buffer, payloadLength);
                                // Metadata with flags 1 is written only while a time is known, and
                                // each such sample moves the time on by one frame duration.
                                long j = this.timeUs;
                                if (j != -9223372036854775807L) {
                                    this.output.sampleMetadata(j, 1, payloadLength, 0, null);
                                    this.timeUs += this.frameDurationUs;
                                }
                                // Skips the trailing field whose length was read above.
                                if (this.lengthPresent) {
                                    frameHeader.advanceBits((int) this.length);
                                }
                            }
                            // Every completed frame, whether used or dropped, returns the parser
                            // to the sync search.
                            this.state = 0;
                        }
                    } else {
                        // The pending byte's low five bits are the high part of the length: 0xE1
                        // then 0x40 give (1 << 8) | 64 = 320 bytes.
                        int size = ((this.pendingByte & ~0xe0) << 8) | byteScratch.readUnsignedByte();
                        this.frameLength = size;
                        ByteScratch scratch = this.buffer;
                        // Growing the buffer may replace its array, so the reader is pointed at
                        // buffer.data again and rewound, keeping both on one array.
                        if (size > scratch.data.length) {
                            scratch.ensureCapacity(size);
                            BitReader reader = this.bitReader;
                            byte[] data = this.buffer.data;
                            int dataLength = data.length;
                            reader.buffer = data;
                            reader.bytePosition = 0;
                            reader.bitOffset = 0;
                            reader.limit = dataLength;
                        }
                        this.bytesRead = 0;
                        this.state = 3;
                    }
                } else {
                    int readUnsignedByte = byteScratch.readUnsignedByte();
                    // A byte with its top three bits all set starts a length; another 86 stays in
                    // this state as a new first byte; any other byte restarts the search.
                    if ((readUnsignedByte & 224) == 224) {
                        this.pendingByte = readUnsignedByte;
                        this.state = 2;
                    } else if (readUnsignedByte != 86) {
                        this.state = 0;
                    }
                }
            } else if (byteScratch.readUnsignedByte() == 86) {
                this.state = 1;
            }
        }
    }

    /**
     * Reads a 2-bit count n and then (n + 1) bytes as one value; a count of 1 reads 16 bits.
     */
    public static long readLength(BitReader bitReader) {
        return bitReader.readBits((bitReader.readBits(2) + 1) * 8);
    }

    /**
     * Returns the number of bits readRange consumed, taken as the drop in remaining(), and stores
     * the parsed label, start and end for the Format builder's name, count and frequency.
     */
    public final int readHeader(BitReader bitReader) throws WireFormatException {
        int position = bitReader.remaining();
        LabeledRange configurator = LabeledRangeReader.readRange(bitReader, true);
        this.label = configurator.label;
        this.startCode = configurator.start;
        this.endCode = configurator.end;
        return position - bitReader.remaining();
    }
}
