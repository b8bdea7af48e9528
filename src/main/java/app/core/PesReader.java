/*
 * Splits PES packets, fed in chunks through consume, into a fixed header, a header extension and a
 * body. Each body is forwarded with its timestamp to the EventCallback. A four-state machine keeps
 * progress between calls. bytesRead counts bytes gathered toward the current fixed-size read and
 * is reset by setState. payloadRemaining tracks the body bytes still due, with -1 meaning the body
 * runs until the next start indicator. init must run before consume, which checks that the
 * timestamp adjuster is set. release drops back to searching and clears the ESCR-read marker.
 */
package app.core;

public final  class PesReader implements PayloadReader {
    private static final String TAG = "PesReader";
    private static final int STATE_FINDING_HEADER = 0;
    private static final int STATE_READING_HEADER = 1;
    private static final int STATE_READING_HEADER_EXTENSION = 2;
    private static final int STATE_READING_BODY = 3;
    private static final int HEADER_SIZE = 9;
    private static final int MAX_HEADER_EXTENSION_SIZE = 10;
    public final EventCallback payloadReader;
    public final BitReader bitBuffer;
    /**
     * Holds one of the STATE_ constants across consume calls, so a header split over chunks
     * resumes where it stopped.
     */
    public int state;
    /**
     * Bytes already copied or skipped toward the current readBytes target; the two extension reads
     * share it, so the second continues from where the first ended.
     */
    public int bytesRead;
    public boolean dataAlignment;
    public boolean hasPts;
    public boolean hasEscr;
    /**
     * Set once the first ESCR value has been passed to the adjuster; later ESCR fields are not
     * read until release.
     */
    public boolean escrRead;
    /**
     * Body bytes still expected, or -1 when the packet length is zero or invalid.
     */
    public int payloadRemaining;
    public int headerLength;
    public TimestampAdjuster timestampAdjuster;

    public PesReader(EventCallback payloadReader) {
        this.payloadReader = payloadReader;
        // Ten bytes is the largest extension read, and the nine-byte fixed header also fits.
        this.bitBuffer = new BitReader(new byte[MAX_HEADER_EXTENSION_SIZE], MAX_HEADER_EXTENSION_SIZE);
        this.state = STATE_FINDING_HEADER;
    }


    @Override
    public final void init(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, IdGenerator idGenerator) {
        this.timestampAdjuster = timestampAdjuster;
        this.payloadReader.onBind(extractorOutput, idGenerator);
    }

    @Override
    public final void consume(ByteScratch scratch, int flags) throws WireFormatException {
        Preconditions2.checkNotNull(this.timestampAdjuster);
        // Bit 0 of flags marks that a new packet starts in this chunk.
        if ((flags & 1) != 0) {
            switch (this.state) {
                case STATE_READING_HEADER_EXTENSION:
                    Logger.warn(TAG, "Unexpected start indicator reading extended header");
                    break;

                case STATE_FINDING_HEADER:
                case STATE_READING_HEADER:
                    break;

                // A body in progress is closed here; a nonzero remaining count means the previous
                // packet was cut short, which is only logged.
                case STATE_READING_BODY:
                default:
                    if (this.payloadRemaining != -1) {
                        Logger.warn(TAG, "Unexpected start indicator: expected " + this.payloadRemaining + " more bytes");
                    }
                    this.payloadReader.onComplete();
            }

            this.setState(STATE_READING_HEADER);
        }

        // Each pass consumes part of the chunk and may change state, so one chunk can hold the end
        // of a header and the start of its body.
        while (scratch.remaining() > 0) {
            switch (this.state) {
                case STATE_FINDING_HEADER:
                    // Without a known packet start, input is discarded until the next start
                    // indicator.
                    scratch.skip(scratch.remaining());
                    break;

                case STATE_READING_HEADER:
                    if (this.readBytes(scratch, this.bitBuffer.buffer, HEADER_SIZE)) {
                        this.bitBuffer.seekBit(0);
                        int startCodePrefix = this.bitBuffer.readBits(24);
                        int packetLength;
                        // A prefix other than 1 means the reader is not aligned on a packet, so it
                        // waits for the next start indicator.
                        if (startCodePrefix != 1) {
                            StringUtil.logWarningWithValue("Unexpected start code prefix: ", startCodePrefix, TAG);
                            this.payloadRemaining = -1;
                            this.setState(STATE_FINDING_HEADER);
                        } else {
                            // Skips the stream id byte, reads the 16-bit packet length, then picks
                            // the data-alignment bit and the two timestamp-flag bits into hasPts
                            // and hasEscr, ending with the 8-bit header data length at byte 8.
                            this.bitBuffer.advanceBits(8);
                            packetLength = this.bitBuffer.readBits(16);
                            this.bitBuffer.advanceBits(5);
                            this.dataAlignment = this.bitBuffer.readBit();
                            this.bitBuffer.advanceBits(2);
                            this.hasPts = this.bitBuffer.readBit();
                            this.hasEscr = this.bitBuffer.readBit();
                            this.bitBuffer.advanceBits(6);
                            this.headerLength = this.bitBuffer.readBits(8);

                            // A zero packet length leaves the body unbounded.
                            if (packetLength == 0) {
                                this.payloadRemaining = -1;
                            } else {
                                // The packet length also covers the three header bytes after it and the extension.
                                this.payloadRemaining = packetLength + 6 - HEADER_SIZE - this.headerLength;
                                // Example: packet length 100 with header length 5 gives 100 + 6 -
                                // 9 - 5 = 92 body bytes; a header length too large for the packet
                                // makes this negative.
                                if (this.payloadRemaining < 0) {
                                    StringUtil.logWarningWithValue("Found negative packet payload size: ", this.payloadRemaining, TAG);
                                    this.payloadRemaining = -1;
                                }
                            }

                            this.setState(STATE_READING_HEADER_EXTENSION);
                        }
                    }
                    break;

                case STATE_READING_HEADER_EXTENSION:
                    // Up to ten extension bytes are copied for parsing, and the second call skips
                    // the rest up to headerLength. Example: headerLength 14 copies 10 and skips 4;
                    // headerLength 5 copies 5 and the skip has nothing left to do.
                    int readLength = Math.min(MAX_HEADER_EXTENSION_SIZE, this.headerLength);
                    if (this.readBytes(scratch, this.bitBuffer.buffer, readLength)
                            && this.readBytes(scratch, null, this.headerLength)) {
                        this.bitBuffer.seekBit(0);
                        // This value is passed on unchanged when hasPts is false.
                        long timeUs = -9223372036854775807L;
                        if (this.hasPts) {
                            // Builds a 33-bit timestamp from 3-, 15- and 15-bit fields, skipping
                            // the 4-bit prefix and the marker bit after each field.
                            this.bitBuffer.advanceBits(4);
                            long pts = (long) this.bitBuffer.readBits(3) << 30;
                            this.bitBuffer.advanceBits(1);
                            pts |= (long) (this.bitBuffer.readBits(15) << 15);
                            this.bitBuffer.advanceBits(1);
                            pts |= (long) this.bitBuffer.readBits(15);
                            this.bitBuffer.advanceBits(1);
                            // The ESCR value is only handed to the adjuster, and its result is
                            // discarded; only the PTS result becomes timeUs.
                            if (!this.escrRead && this.hasEscr) {
                                this.bitBuffer.advanceBits(4);
                                long escr = (long) this.bitBuffer.readBits(3) << 30;
                                this.bitBuffer.advanceBits(1);
                                escr |= (long) (this.bitBuffer.readBits(15) << 15);
                                this.bitBuffer.advanceBits(1);
                                escr |= (long) this.bitBuffer.readBits(15);
                                this.bitBuffer.advanceBits(1);
                                this.timestampAdjuster.adjustTimestamp(escr);
                                this.escrRead = true;
                            }
                            long timeUs0 = pts;
                            timeUs = this.timestampAdjuster.adjustTimestamp(timeUs0);
                        }
                        // Adds the value 4 to the caller's flags when the header marked data
                        // alignment.
                        flags |= this.dataAlignment ? 4 : 0;
                        // The callback gets the time and flags before any body bytes of this
                        // packet.
                        this.payloadReader.onProgress(timeUs, flags);
                        this.setState(STATE_READING_BODY);
                    }
                    break;

                case STATE_READING_BODY:
                    // Only hand over the bytes that still belong to this packet's payload.
                    int bytesAvailable = scratch.remaining();
                    // The excess is the number of chunk bytes past this packet's end. Example: 50
                    // available with 20 remaining gives 30, so the limit is pulled in to pass only
                    // 20 on. With -1 remaining, everything is passed.
                    int remainingPayload = payloadRemaining == -1 ? 0 : bytesAvailable - payloadRemaining;
                    if (remainingPayload > 0){
                        bytesAvailable -= remainingPayload;
                        scratch.setLimit(scratch.position + bytesAvailable);
                    }
                    payloadReader.handleEvent(scratch);
                    // Once a bounded body is fully delivered, the packet completes and the next
                    // header is expected directly, without a start indicator.
                    if (payloadRemaining != -1) {
                        payloadRemaining -= bytesAvailable;
                        if (payloadRemaining == 0) {
                            payloadReader.onComplete();
                            setState(STATE_READING_HEADER);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public final void release() {
        // Clearing escrRead lets the next ESCR value reach the adjuster again.
        this.state = STATE_FINDING_HEADER;
        this.bytesRead = 0;
        this.escrRead = false;
        this.payloadReader.onStop();
    }

    /**
     * Every state change restarts the byte count for the next readBytes target.
     */
    public final void setState(int state) {
        this.state = state;
        this.bytesRead = 0;
    }

    /**
     * Gathers up to length bytes across calls, copying into dest at offset bytesRead or skipping
     * when dest is null. It returns whether bytesRead has reached length. Example: a 9-byte header
     * arriving as 4 then 5 bytes returns false, then true. A nonpositive copy count returns true
     * without reading.
     */
    public final boolean readBytes(ByteScratch scratch, byte[] dest, int length) {
        int bytesToCopy = Math.min(scratch.remaining(), length - this.bytesRead);
        if (bytesToCopy <= 0) {
            return true;
        }

        if (dest == null) {
            scratch.skip(bytesToCopy);
        } else {
            System.arraycopy(scratch.data,
                    scratch.position, dest, this.bytesRead, bytesToCopy);
            scratch.position += bytesToCopy;
        }

        this.bytesRead += bytesToCopy;
        return this.bytesRead == length;
    }
}
