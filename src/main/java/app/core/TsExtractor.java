/*
 * Splits an MPEG transport stream into 188-byte packets and passes each packet's payload to a
 * reader chosen by its packet ID (PID). Call init first to replace the dummy output. After that,
 * call read repeatedly: each call handles at most one packet or one probing step. read returns 0
 * to continue, -1 at end of input, or 1 when the caller must move the input to the offset placed
 * in the timestamp holder. When seeking is set and the length is known, read first finds the PCR
 * clock at the tail and the head of the input to derive a duration for the seek map.
 */
package app.core;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class TsExtractor implements Extractor {
    /**
     * Receives the seek map. Until init replaces it, this is a dummy output.
     */
    public ExtractorOutput output;
    public static final ExtractorsFactory defaultFormat = ExtractorsFactory.DEFAULT;
    public final CaptionInfoParser clock;
    /**
     * Timestamp adjusters that seek may reset. The constructor puts exactly one in this list.
     */
    public final List outputs;
    /**
     * Read buffer of 9400 bytes, which holds 50 packets of 188 bytes. position marks the next
     * unread byte and limit marks the end of filled data.
     */
    public final ByteScratch buffer;
    public final SparseBooleanArray startedPids;
    /**
     * PIDs whose payloads read does not pass on when not in seeking mode.
     */
    public final SparseBooleanArray dataPids;
    /**
     * Payload readers keyed by PID. Packets are consumed only for PIDs that have an entry here.
     */
    public final SparseArray payloadReaders;
    /**
     * Last continuity counter seen for each PID. read uses it to drop duplicate packets and to
     * detect gaps; seek clears it.
     */
    public final SparseIntArray continuityCounters;
    /**
     * Holds the state of the duration probe, which read runs before normal packet handling.
     */
    public final DurationReader durationReader;
    /**
     * PID that carries the PCR clock. It is -1 until set, and the duration probe treats any value
     * of 0 or less as having no PCR to search.
     */
    public int pcrPid;
    /**
     * Accumulates bytes skipped while looking for a sync byte when the buffer does not yet hold a
     * whole packet. It returns to 0 once a full packet fits, and on seek.
     */
    public int bufferOffset;
    public TsSeeker seekMap;
    /**
     * When set, read resets state through seek(0, 0) and repositions the input to offset 0 before
     * continuing.
     */
    public boolean pendingSeek;
    /**
     * Makes sure the seek map is handed to the output only once.
     */
    public boolean outputStarted;
    public boolean seeking;
    public int packetHeader;

    public TsExtractor(final int n, final TimestampAdjuster timestampAdjuster, final CaptionInfoParser clock) {
        this.clock = clock;
        outputs = Collections.singletonList(timestampAdjuster);
        buffer = new ByteScratch(new byte[9400], 0);
        startedPids = new SparseBooleanArray();
        dataPids = new SparseBooleanArray();
        payloadReaders = new SparseArray();
        continuityCounters = new SparseIntArray();
        durationReader = new DurationReader();
        pcrPid = -1;
        output = ExtractorOutput.DUMMY;
        this.startedPids.clear();
        payloadReaders.clear();
        final SparseArray payloadReaders = new SparseArray();
        for (int size = payloadReaders.size(), i = 0; i < size; ++i) {
            this.payloadReaders.put(payloadReaders.keyAt(i), (PayloadReader)payloadReaders.valueAt(i));
        }
        // In MPEG-TS, PID 0 carries the program association table, so it gets a section reader
        // from the start. A reader for any other PID must be in payloadReaders before packets on
        // that PID are consumed.
        this.payloadReaders.put(0, new SectionReader(new PatReader(this)));
    }

    @Override
    public final int read(final DataSource2 dataSource2, final TimestampHolder timestampHolder) throws IOException {
        // A length of -1 means the length is unknown, and in that case the duration probe is
        // skipped.
        final long length = dataSource2.getLength();
        if (seeking) {
            if (length != -1L) {
                final DurationReader durationReader = this.durationReader;
                if (!durationReader.finished) {
                    final int pcrPid = this.pcrPid;
                    // Without a PCR PID there is nothing to search, so the probe is handed to
                    // readData.
                    if (pcrPid <= 0) {
                        durationReader.readData(dataSource2);
                        return 0;
                    }
                    // Step one probes the last bytes of the input, up to 112800 (600 packets), for
                    // the final PCR. If the input is not already there, read returns 1 to ask for
                    // a reposition. For example, a length of 1000000 gives n = 112800 and a target
                    // offset of 887200.
                    if (!durationReader.firstPcrSearchStarted) {
                        final long length2 = dataSource2.getLength();
                        final int n = (int)Math.min(112800L, length2);
                        final long n2 = length2 - n;
                        if (dataSource2.getPosition() != n2) {
                            timestampHolder.timestamp = n2;
                            return 1;
                        }
                        durationReader.buffer.reset(n);
                        dataSource2.resetPeekPosition();
                        ((PeekableInput)dataSource2).peekFully(durationReader.buffer.data, 0, n, false);
                        final ByteScratch scratch = durationReader.buffer;
                        final int start = scratch.position;
                        final int end = scratch.limit;
                        // -9223372036854775807 is the unset-time sentinel, which the log below
                        // calls TIME_UNSET. It remains the result if no PCR is found.
                        long lastPcr = -9223372036854775807L;
                        // Scan backwards for a packet with five aligned sync bytes around it that carries a PCR
                        search:
                        for (int packetStart = end - 188; packetStart >= start; --packetStart) {
                            final byte[] data = scratch.data;
                            int syncCount = 0;
                            for (int k = -4; k <= 4; ++k) {
                                // Checks the nine positions packetStart + k·188 for k from -4 to
                                // 4. The count resets on any missing sync byte or out-of-range
                                // index, so five consecutive hits are needed. For example, with
                                // end = 112800 and packetStart = 112612, every k of 1 or more
                                // falls past end, so only k from -4 to 0 can give the five hits.
                                final int index = k * 188 + packetStart;
                                if (index < start || index >= end || data[index] != 71) {
                                    syncCount = 0;
                                    continue;
                                }
                                if (++syncCount == 5) {
                                    final long pcr = TsUtil.readPcrFromPacket(scratch, packetStart, pcrPid);
                                    if (pcr != -9223372036854775807L) {
                                        lastPcr = pcr;
                                        break search;
                                    }
                                    // If five sync bytes are found but this packet has no PCR,
                                    // checking stops for this packetStart and the scan moves one
                                    // byte earlier.
                                    break;
                                }
                            }
                        }
                        durationReader.lastPcrTimestamp = lastPcr;
                        // This flag marks the tail scan as done, so the next call takes one of the
                        // later branches.
                        durationReader.firstPcrSearchStarted = true;
                    }
                    else if (durationReader.lastPcrTimestamp == -9223372036854775807L) {
                        durationReader.readData(dataSource2);
                    }
                    else if (durationReader.lastPcrSearchStarted) {
                        final long firstPcrTimestamp = durationReader.firstPcrTimestamp;
                        if (firstPcrTimestamp == -9223372036854775807L) {
                            durationReader.readData(dataSource2);
                            return 0;
                        }
                        final long firstAdjusted = durationReader.timestampAdjuster.adjustTimestamp(firstPcrTimestamp);
                        final long durationUs = durationReader.timestampAdjuster.adjustTimestamp(durationReader.lastPcrTimestamp) - firstAdjusted;
                        durationReader.durationUs = durationUs;
                        // A negative difference is not a usable duration, so it is replaced by the
                        // unset sentinel.
                        if (durationUs < 0L) {
                            Logger.warn("TsDurationReader", "Invalid duration: " + durationUs + ". Using TIME_UNSET instead.");
                            durationReader.durationUs = -9223372036854775807L;
                        }
                        durationReader.readData(dataSource2);
                    }
                    else {
                        final int n3 = (int)Math.min(112800L, dataSource2.getLength());
                        if (dataSource2.getPosition() != 0L) {
                            timestampHolder.timestamp = 0L;
                            return 1;
                        }
                        durationReader.buffer.reset(n3);
                        dataSource2.resetPeekPosition();
                        ((PeekableInput)dataSource2).peekFully(durationReader.buffer.data, 0, n3, false);
                        final ByteScratch scratch = durationReader.buffer;
                        final int end = scratch.limit;
                        long firstPcr = -9223372036854775807L;
                        for (int i = scratch.position; i < end; ++i) {
                            if (scratch.data[i] == 71) {
                                final long pcr = TsUtil.readPcrFromPacket(scratch, i, pcrPid);
                                if (pcr != -9223372036854775807L) {
                                    firstPcr = pcr;
                                    break;
                                }
                            }
                        }
                        durationReader.firstPcrTimestamp = firstPcr;
                        durationReader.lastPcrSearchStarted = true;
                    }
                    return 0;
                }
            }
            // Runs once, after probing. A known duration produces a seekable TsSeeker; otherwise
            // the output gets an unseekable map.
            if (!this.outputStarted) {
                this.outputStarted = true;
                final DurationReader durationReader2 = this.durationReader;
                final long durationUs2 = durationReader2.durationUs;
                if (durationUs2 != -9223372036854775807L) {
                    this.seekMap = new TsSeeker(durationReader2.timestampAdjuster, durationUs2, length, this.pcrPid);
                    this.output.seekMap(this.seekMap.seekMap);
                }
                else {
                    this.output.seekMap(new UnseekableSeekMap(durationUs2, 0L));
                }
            }
            // A pending rewind resets extractor state and, unless the input is already at offset
            // 0, returns 1 to ask the caller to move there.
            if (this.pendingSeek) {
                this.pendingSeek = false;
                this.seek(0L, 0L);
                if (dataSource2.getPosition() != 0L) {
                    timestampHolder.timestamp = 0L;
                    return 1;
                }
            }
            // While a seek is in progress, the seeker drives the input and its return value is
            // passed straight back.
            final SeekerBase seekMap = this.seekMap;
            if (seekMap != null && seekMap.isSeeking()) {
                return seekMap.handleSeek(dataSource2, timestampHolder);
            }
        }
        final byte[] data = this.buffer.data;
        // If fewer than 188 bytes of room remain after position, the unread bytes move to the
        // front. For example, position 9300 with limit 9400 copies 100 bytes to index 0 and frees
        // the rest of the array for new data.
        if (9400 - this.buffer.position < 188) {
            final int bytesLeft = this.buffer.bytesLeft();
            if (bytesLeft > 0) {
                System.arraycopy(data, this.buffer.position, data, 0, bytesLeft);
            }
            this.buffer.reset(data, bytesLeft);
        }
        // Reads until a whole packet is buffered. A -1 from the source ends extraction with -1.
        while (this.buffer.bytesLeft() < 188) {
            final int limit = this.buffer.limit;
            final int read = dataSource2.read(data, limit, 9400 - limit);
            if (read == -1) {
                return -1;
            }
            this.buffer.setLimit(limit + read);
        }
        final int n5 = this.buffer.position;
        final int limit2 = this.buffer.limit;
        final byte[] packetData = this.buffer.data;
        int n4;
        // Moves to the next sync byte. If there is none, n4 stops at the limit.
        for (n4 = n5; n4 < limit2 && packetData[n4] != 71; ++n4) {}
        this.buffer.setPosition(n4);
        final int n6 = n4 + 188;
        // If the sync byte sits too close to the limit for a full packet, the skipped bytes are
        // added to bufferOffset and 0 is returned, so the next call can read more data.
        if (n6 > limit2) {
            this.bufferOffset += n4 - n5;
        }
        else {
            this.bufferOffset = 0;
        }
        final int limit3 = this.buffer.limit;
        if (n6 > limit3) {
            return 0;
        }
        // Reads the 4-byte packet header. In MPEG-TS, bit 23 is the transport error flag, bit 22
        // is payload unit start, bits 8 to 20 are the PID, bit 5 means an adaptation field is
        // present, bit 4 means a payload is present, and bits 0 to 3 are the continuity counter.
        final int internal = this.buffer.readInt();
        // Packets flagged as erroneous are skipped whole.
        if ((0x800000 & internal) != 0x0) {
            this.buffer.setPosition(n6);
            return 0;
        }
        int n7;
        // Flag value 1 tells the reader that a new payload unit starts in this packet.
        if ((0x400000 & internal) != 0x0) {
            n7 = 1;
        }
        else {
            n7 = 0;
        }
        final int n8 = internal & 0x20;
        final int n11 = internal >> 8 & 0x1FFF;
        PayloadReader payloadReader;
        // A packet with no payload, or with a PID that has no reader, is skipped.
        if ((internal & 0x10) != 0x0) {
            payloadReader = (PayloadReader)this.payloadReaders.get(n11);
        }
        else {
            payloadReader = null;
        }
        if (payloadReader == null) {
            this.buffer.setPosition(n6);
            return 0;
        }
        final int n12 = internal & 0xF;
        // The default of counter minus one makes the first packet seen on a PID count as in
        // sequence.
        final int value = this.continuityCounters.get(n11, n12 - 1);
        this.continuityCounters.put(n11, n12);
        // A repeated counter marks a duplicate packet, which is dropped.
        if (value == n12) {
            this.buffer.setPosition(n6);
            return 0;
        }
        // The expected counter wraps modulo 16, so 15 is followed by 0. Any other value calls
        // release on the reader before its payload is passed on.
        final int n13 = value + 1 & 0xF;
        if (n12 != n13) {
            payloadReader.release();
        }
        if (n8 != 0) {
            // The adaptation field starts with a length byte and then a flags byte. If the flags
            // byte has bit 0x40 set (the random access indicator in MPEG-TS), 2 is added to the
            // reader flags. The rest, length minus one bytes, is skipped; for example, a length of
            // 7 skips 6 bytes.
            final int unsignedByte = this.buffer.readUnsignedByte();
            n7 |= (this.buffer.readUnsignedByte() & 0x40) != 0x0 ? 2 : 0;
            this.buffer.skipBytes(unsignedByte - 1);
        }
        final boolean seeking = this.seeking;
        if (seeking || !this.dataPids.get(n11, false)) {
            // The limit is narrowed to the packet end so the reader cannot consume bytes of the
            // next packet, then restored afterward.
            this.buffer.setLimit(n6);
            payloadReader.consume(this.buffer, n7);
            this.buffer.setLimit(limit3);
            if (seeking) {
                this.buffer.setPosition(n6);
                return 0;
            }
        }
        if (this.seeking && length != -1L) {
            this.pendingSeek = true;
        }
        // Moves position past this packet so the next call starts at the following packet.
        this.buffer.setPosition(n6);
        return 0;
    }

    /**
     * Peeks 940 bytes, five packets' worth, and accepts the first offset below 188 where all five
     * packets start with a sync byte. It then skips that offset so reading starts aligned; for
     * example, sync bytes at 3, 191, … 755 cause a skip of 3 bytes.
     */
    @Override
    public final boolean sniff(final DataSource2 dataSource2) throws IOException {
        final byte[] data = this.buffer.data;
        final PeekableInput peekableInput = (PeekableInput)dataSource2;
        peekableInput.peekFully(data, 0, 940, false);
        search:
        for (int i = 0; i < 188; ++i) {
            for (int n = 0; n < 5; ++n) {
                if (data[n * 188 + i] != 71) {
                    continue search;
                }
            }
            peekableInput.skipFully(i, false);
            return true;
        }
        return false;
    }

    @Override
    public final void seek(final long n, final long n2) {
        for (int size = this.outputs.size(), i = 0; i < size; ++i) {
            final TimestampAdjuster timestampAdjuster = (TimestampAdjuster)this.outputs.get(i);
            // An adjuster is reset to the target time if it has no first sample yet, or if its
            // last sample time is set, nonzero and different from the target.
            if (timestampAdjuster.getFirstSampleTimestampUs() == -9223372036854775807L || (timestampAdjuster.getLastSampleTimestampUs() != -9223372036854775807L && timestampAdjuster.getLastSampleTimestampUs() != 0L && timestampAdjuster.getLastSampleTimestampUs() != n2)) {
                timestampAdjuster.reset(n2);
            }
        }
        // A target of 0 leaves the seeker untouched. The rewind inside read passes 0.
        if (n2 != 0L) {
            final SeekerBase seekMap = this.seekMap;
            if (seekMap != null) {
                seekMap.setSeekTargetUs(n2);
            }
        }
        // Dropping the buffered bytes, the counters and each reader's state makes the next read
        // resync from the new input position.
        this.buffer.reset(0);
        this.continuityCounters.clear();
        for (int j = 0; j < this.payloadReaders.size(); ++j) {
            ((PayloadReader)this.payloadReaders.valueAt(j)).release();
        }
        this.bufferOffset = 0;
    }

    @Override
    public final void init(final ExtractorOutput output) {
        this.output = output;
    }
}
