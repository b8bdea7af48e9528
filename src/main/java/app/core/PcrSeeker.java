/*
 * Looks for the packet to seek to in an MPEG transport stream by peeking ahead of the current
 * position, without consuming it, and reading the PCR of one PID from each 188-byte packet. Each
 * PCR goes through the TimestampAdjuster and is compared with the target time. The result is a
 * point, a range or a window, depending on where the target falls among the PCRs found.
 */
package app.core;

import java.io.IOException;

public final class PcrSeeker implements SeekMap {
    public final ByteScratch buffer;
    public final int pid;
    public final TimestampAdjuster timestampAdjuster;

    public PcrSeeker(int pid, TimestampAdjuster timestampAdjuster) {
        this.pid = pid;
        this.timestampAdjuster = timestampAdjuster;
        this.buffer = new ByteScratch();
    }

    @Override
    public final SeekTarget findSeekPoint(DataSource2 dataSource, long targetTime) throws IOException {
        SeekTarget result;
        long position = dataSource.getPosition();
        long lastPacketEnd = -1;
        // Takes the fixed search window, or fewer bytes when the source ends sooner, so the peek
        // never runs past the end.
        long min = Math.min(TsSeeker.PcrSeeker.TIMESTAMP_SEARCH_BYTES, dataSource.getLength() - position);
        this.buffer.ensureCapacity((int) min);
        ((PeekableInput) dataSource).peekFully(this.buffer.data, 0, (int) min, false);
        this.buffer.position = 0;
        this.buffer.limit = (int) min;
        ByteScratch scratch = this.buffer;
        int searchStart = scratch.position;
        int limit = scratch.limit;
        // C.TIME_UNSET means no usable PCR yet, the same value readPcrFromPacket gives for none.
        long lastTimestamp = C.TIME_UNSET;
        long lastTimestampOffset = -1;
        ByteScratch current = scratch;
        while (true) {
            ByteScratch packetBuffer = current;
            if (packetBuffer.bytesLeft() < TsSeeker.TS_PACKET_SIZE) {
                break;
            }
            // Skip ahead to the next TS sync byte (0x47)
            while (searchStart < limit && packetBuffer.data[searchStart] != 71) {
                searchStart++;
            }
            // A sync byte whose full packet would cross the limit ends the scan; the partial bytes
            // stay unread.
            int packetEnd = searchStart + TsSeeker.TS_PACKET_SIZE;
            if (packetEnd > limit) {
                break;
            }
            long pcr = TsUtil.readPcrFromPacket(packetBuffer, searchStart, this.pid);
            if (pcr != C.TIME_UNSET) {
                long adjustedTimestamp = this.timestampAdjuster.adjustTimestamp(pcr);
                if (adjustedTimestamp > targetTime) {
                    // Example: position 1000, a PCR below the target stored at offset 376, then a
                    // PCR above the target gives a point at 1376. With no earlier PCR, a range
                    // from this timestamp is returned instead.
                    return lastTimestamp == C.TIME_UNSET ? SeekTarget.ofRange(adjustedTimestamp, position) : SeekTarget.ofPoint(position + lastTimestampOffset);
                } else if (TsSeeker.PcrSeeker.SEEK_TOLERANCE_US + adjustedTimestamp > targetTime) {
                    // A PCR just below the target, within the tolerance, is close enough to seek
                    // to this packet directly.
                    return SeekTarget.ofPoint(position + searchStart);
                } else {
                    // PCRs below the target by more than the tolerance are stored, and the latest
                    // of them becomes the fallback seek point.
                    lastTimestamp = adjustedTimestamp;
                    lastTimestampOffset = searchStart;
                }
            }
            packetBuffer.setPosition(packetEnd);
            searchStart = packetEnd;
            current = packetBuffer;
            lastPacketEnd = position + packetEnd;
        }
        // The scan ended with every PCR still below the target, so a window from the last PCR to
        // the end of the last packet scanned is reported.
        if (lastTimestamp != C.TIME_UNSET) {
            result = SeekTarget.ofWindow(lastTimestamp, lastPacketEnd);
        } else {
            result = SeekTarget.UNSET;
        }
        return result;
    }

    @Override
    public final void resetBuffer() {
        // Drops the scratch array so the buffer holds no memory between searches; ensureCapacity
        // makes it again on the next search.
        ByteScratch scratch = this.buffer;
        scratch.data = ArrayUtils3.EMPTY_BYTES;
        scratch.limit = 0;
        scratch.position = 0;
    }
}
