/*
 * Splits a byte stream of audio frames into samples for one track, using a three-state machine
 * kept in state. State 0 scans byte by byte for one of four sync words, state 1 collects an
 * 18-byte header, and state 2 copies frame payload until frameSize bytes are done. The first
 * header also yields the track Format, which is built once and sent to the track output. onBind
 * must run before handleEvent, which requires trackOutput; onProgress seeds the sample time, and
 * onStop resets the scan so the next data is searched for sync again.
 */
package app.core;

import java.util.Arrays;

public final class DtsReader implements EventCallback {
    /**
     * Holds the 18 header bytes of the current frame, starting with the four sync bytes stored
     * when a sync word matches.
     */
    public final ByteScratch headerBuffer;
    /**
     * Time added to timeUs after each complete frame; it is recomputed from every header.
     */
    public long frameDurationUs;
    public Format format;
    /**
     * Total frame length in bytes, including the 18 header bytes, because bytesRead is not reset
     * between the header and payload states.
     */
    public int frameSize;
    public String trackId;
    public final String language;

    public DtsReader(String language) {
        this.headerBuffer = new ByteScratch(new byte[18]);
        this.state = 0;
        // Long.MIN_VALUE plus one marks the sample time as unknown; while it holds, finished
        // frames get no metadata.
        this.timeUs = -9223372036854775807L;
        this.language = language;
    }
    public TrackOutput trackOutput;
    /**
     * Sliding window over the last four scanned bytes, packed big-endian.
     */
    public int syncWord;
    /**
     * Bytes of the current frame handled so far; the header and payload states share this counter.
     */
    public int bytesRead;
    public int state;
    public long timeUs;

    @Override
    public final void handleEvent(ByteScratch data) {
        Preconditions2.checkStateNotNull(this.trackOutput);
        while (data.bytesLeft() > 0) {
            int state = this.state;
            if (state != 0) {
                if (state != 1) {
                    // Copies no more than what is left of the frame, so a frame split over several
                    // calls resumes here.
                    int bytesToRead = Math.min(data.bytesLeft(), this.frameSize - this.bytesRead);
                    this.trackOutput.sampleData(data, bytesToRead);
                    int bytesRead = this.bytesRead += bytesToRead;
                    int frameSize = this.frameSize;
                    if (bytesRead == frameSize) {
                        long timeUs = this.timeUs;
                        // Metadata covers the whole frame, header included, and the time then
                        // advances; for example, with 10666 µs frames the times run t, t + 10666,
                        // t + 21332.
                        if (timeUs != -9223372036854775807L) {
                            this.trackOutput.sampleMetadata(timeUs, 1, frameSize, 0, null);
                            this.timeUs += this.frameDurationUs;
                        }
                        this.state = 0;
                    }
                    continue;
                }
                byte[] headerBytes = this.headerBuffer.data;
                // The header may also arrive in pieces; bytesRead starts at 4 after a sync match.
                int bytesToRead = Math.min(data.bytesLeft(), 18 - this.bytesRead);
                data.readBytes(headerBytes, this.bytesRead, bytesToRead);
                if ((this.bytesRead += bytesToRead) == 18) {
                    byte[] header = this.headerBuffer.data;
                    // The format is parsed only from the first header seen since construction;
                    // onStop does not clear it.
                    if (this.format == null) {
                        String trackId = this.trackId;
                        String language = this.language;
                        PreferredOptions headerBits;
                        // A first byte of 127 is read in place; other variants are copied, so the
                        // raw header stays intact for the size and block fields read below.
                        if (header[0] == 127) {
                            headerBits = new PreferredOptions(header, header.length);
                        } else {
                            byte[] copy = Arrays.copyOf(header, header.length);
                            byte first = copy[0];
                            if (first == -2 || first == -1) {
                                // Little-endian words: swap each byte pair
                                for (int i = 0; i < copy.length - 1; i += 2) {
                                    byte swapped = copy[i];
                                    int next = i + 1;
                                    copy[i] = copy[next];
                                    copy[next] = swapped;
                                }
                            }
                            int length;
                            headerBits = new PreferredOptions(copy, length = copy.length);
                            if (copy[0] == 31) {
                                // Pack the 14-bit words into a contiguous bit stream
                                PreferredOptions source = new PreferredOptions(copy, length);
                                // Packing writes into the same copy it reads from; the writer
                                // gains only 14 bits per 16 read, so it never overtakes unread
                                // input.
                                while (source.bitsLeft() >= 16) {
                                    source.advanceBits(2);
                                    int word = source.readBits(14);
                                    // Splits a 14-bit word across bytes: for example, at bit
                                    // position 6 the first byte takes 2 bits, one whole byte takes
                                    // 8, and the last byte takes the remaining 4.
                                    int firstByteBits = Math.min(8 - headerBits.bytePosition, 14);
                                    int bitOffset = headerBits.bytePosition;
                                    int firstByteRightPadding = 8 - bitOffset - firstByteBits;
                                    byte[] buffer = headerBits.buffer;
                                    int byteOffset = headerBits.byteOffset;
                                    // Clears only the bits being replaced in the first byte,
                                    // keeping those before bitOffset and those after the written
                                    // span.
                                    byte firstByte = buffer[byteOffset] = (byte) ((65280 >> bitOffset | (1 << firstByteRightPadding) - 1) & buffer[byteOffset]);
                                    int remainingBits = 14 - firstByteBits;
                                    int maskedWord = word & 0x3fff;
                                    buffer[byteOffset] = (byte) (firstByte | maskedWord >>> remainingBits << firstByteRightPadding);
                                    int index = byteOffset + 1;
                                    while (remainingBits > 8) {
                                        byte[] target = headerBits.buffer;
                                        remainingBits -= 8;
                                        target[index] = (byte) (maskedWord >>> remainingBits);
                                        index++;
                                    }
                                    int lastByteRightPadding = 8 - remainingBits;
                                    byte[] target = headerBits.buffer;
                                    // Writes the low remainingBits of the word into the high end
                                    // of the last byte and keeps that byte's lower bits.
                                    target[index] = (byte) ((maskedWord & (1 << remainingBits) - 1) << lastByteRightPadding | (target[index] &= (1 << lastByteRightPadding) - 1));
                                    headerBits.advanceBits(14);
                                    headerBits.assertValidOffset();
                                }
                            }
                            // Rewinds the reader to the start of the copy, which is now repacked
                            // or, when the first byte is not 31, only swapped.
                            int newLength = copy.length;
                            headerBits.buffer = copy;
                            headerBits.byteOffset = 0;
                            headerBits.bytePosition = 0;
                            headerBits.byteLimit = newLength;
                        }

                        // Skips the first 60 bits, then reads 6-, 4- and 5-bit indices into the
                        // channel, sample rate and bitrate tables.
                        headerBits.advanceBits(60);
                        int channelIndex = headerBits.readBits(6);
                        int channels = TableHolder.CHANNEL_COUNTS[channelIndex];
                        int sampleRateIndex = headerBits.readBits(4);
                        int sampleRate = TableHolder.SAMPLE_RATES[sampleRateIndex];
                        int bitrateIndex = headerBits.readBits(5);
                        // Bitrate indices of 29 and above give -1; other indices scale the table
                        // entry by 1000 and halve it.
                        int bitrate = bitrateIndex >= 29 ? -1 : TableHolder.BITRATES[bitrateIndex] * 1000 / 2;
                        headerBits.advanceBits(10);
                        // A nonzero 2-bit field adds one channel to the table count.
                        int channelCount = channels + (headerBits.readBits(2) > 0 ? 1 : 0);
                        QueryBuilder queryBuilder = new QueryBuilder();
                        queryBuilder.innerType = trackId;
                        queryBuilder.name = "";
                        queryBuilder.level = bitrate;
                        queryBuilder.count = channelCount;
                        queryBuilder.frequency = sampleRate;
                        queryBuilder.itemSet = null;
                        queryBuilder.tag = language;

                        Format streamFormat = this.format = new Format(queryBuilder);
                        this.trackOutput.format(streamFormat);
                    }

                    // Frame size is read from the raw header, not the swapped copy, so the
                    // byte-swapped variants (-2 and -1) use the pair-swapped counterparts of the
                    // big-endian byte indices, such as 4 for 5 and 7 for 6.
                    byte syncByte = header[0];
                    int frameSizeField;
                    int frameSize;
                    int uses14BitWords;
                    if (syncByte != -2) {
                        int frameSizeField14;
                        if (syncByte != -1) {
                            if (syncByte != 31) {
                                // A 14-bit field holding size minus one: the low 2 bits of byte 5,
                                // all of byte 6 and the high nibble of byte 7.
                                frameSizeField = (3 & header[5]) << 12 | (header[6] & 0xff) << 4 | (header[7] & 0xf0) >> 4;
                                frameSize = frameSizeField + 1;
                                uses14BitWords = 0;
                            } else {
                                frameSizeField14 = (header[6] & 3) << 12 | (header[7] & 0xff) << 4 | (header[8] & 0x3c) >> 2;
                                frameSize = frameSizeField14 + 1;
                                uses14BitWords = 1;
                            }
                        } else {
                            frameSizeField14 = (header[7] & 3) << 12 | (header[6] & 0xff) << 4 | (header[9] & 0x3c) >> 2;
                            frameSize = frameSizeField14 + 1;
                            uses14BitWords = 1;
                        }
                    } else {
                        frameSizeField = (header[4] & 3) << 12 | (header[7] & 0xff) << 4 | (header[6] & 0xf0) >> 4;
                        frameSize = frameSizeField + 1;
                        uses14BitWords = 0;
                    }
                    // For example, a field value of 1399 gives 1400, which is scaled to 1400 * 16
                    // / 14 = 1600; the integer division drops any fraction.
                    if (uses14BitWords != 0) {
                        // Size was given in 14-bit words
                        frameSize = frameSize * 16 / 14;
                    }
                    this.frameSize = frameSize;

                    // The block count is a 7-bit field split over two bytes, and its byte
                    // positions differ per variant in the same pair-swapped way.
                    byte headerType = header[0];
                    int lowBits;
                    int highBits;
                    int blockCount;
                    if (headerType != -2) {
                        if (headerType == -1) {
                            int high = (header[4] & 7) << 4;
                            blockCount = (header[7] & 0x3c) >> 2 | high;
                        } else {
                            if (headerType != 31) {
                                highBits = (header[4] & 1) << 6;
                                lowBits = header[5] & 0xfc;
                            } else {
                                highBits = (7 & header[5]) << 4;
                                lowBits = header[6] & 0x3c;
                            }
                            blockCount = lowBits >> 2 | highBits;
                        }
                    } else {
                        highBits = (header[5] & 1) << 6;
                        lowBits = header[4] & 0xfc;
                        blockCount = lowBits >> 2 | highBits;
                    }
                    // Blocks times 32, in microseconds, is divided by the sample rate: blockCount
                    // 15 gives 16 * 32 = 512, and at 48000 Hz 512000000 / 48000 truncates to
                    // 10666.
                    int blocks = blockCount + 1;
                    this.frameDurationUs = (int) (blocks * 32 * 1000000L / this.format.sampleRate);
                    // Rewinds the header buffer and passes all 18 bytes on as sample data, so the
                    // header begins the sample; bytesRead stays 18 for the payload state.
                    this.headerBuffer.setPosition(0);
                    this.trackOutput.sampleData(this.headerBuffer, 18);
                    this.state = 2;
                }
                continue;
            }
            while (data.bytesLeft() > 0) {
                // Shifts the window left one byte and appends the next, so a sync word split
                // across calls is still found.
                int word = (this.syncWord <<= 8) | data.readUnsignedByte();
                this.syncWord = word;
                // Sync words of the supported stream variants
                if (word != 2147385345 && word != -25230976 && word != 536864768 && word != -14745368) {
                    continue;
                }
                byte[] bytes = this.headerBuffer.data;
                int syncWord = this.syncWord;
                // Rebuilds the sync bytes in the header buffer, because they were consumed from
                // data while scanning.
                bytes[0] = (byte) (syncWord >> 24 & 0xFF);
                bytes[1] = (byte) (syncWord >> 16 & 0xFF);
                bytes[2] = (byte) (syncWord >> 8 & 0xFF);
                bytes[3] = (byte) (syncWord & 0xFF);
                this.bytesRead = 4;
                // Cleared so stale bytes cannot combine into a false sync after this frame.
                this.syncWord = 0;
                this.state = 1;
                break;
            }
        }
    }

    @Override
    public final void onBind(ExtractorOutput trackProvider, IdGenerator idGenerator) {
        // Takes a fresh ID, uses its string form as the format's track ID, and uses its numeric
        // form to obtain the track output.
        idGenerator.generateNewId();
        this.trackId = idGenerator.getIdString();
        this.trackOutput = trackProvider.track(idGenerator.getId(), 1);
    }

    @Override
    public final void onStop() {
        // Resets the scan and the time but keeps format and trackOutput, so the next header does
        // not rebuild the format.
        this.state = 0;
        this.bytesRead = 0;
        this.syncWord = 0;
        this.timeUs = -9223372036854775807L;
    }

    @Override
    public final void onProgress(long timeUs, int flags) {
        // An unknown time is ignored, so the running timestamp is kept.
        if (timeUs != -9223372036854775807L) this.timeUs = timeUs;
    }

    @Override
    public final void onComplete() {}
}
