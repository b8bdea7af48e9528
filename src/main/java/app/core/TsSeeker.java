/*
 * Seeks in an MPEG-TS stream by time. TsSeeker hands SeekerBase an identity time mapping and a
 * PcrSeeker; on each probe PcrSeeker reads a window of bytes at the current input position, walks
 * it packet by packet, reads the PCRs of packets on pcrPid and tells whether the target lies
 * before, in or after that window. Its buffer is reused across probes until release drops it.
 */
package app.core;

import java.io.IOException;

/** Seeks in an MPEG-TS stream by binary search over the PCR timestamps of one program. */
public final class TsSeeker extends SeekerBase {
    public static final int TS_PACKET_SIZE = 188;
    public static final int MINIMUM_SEARCH_RANGE_BYTES = 940;

    public TsSeeker(TimestampAdjuster pcrTimestampAdjuster, long durationUs, long inputLength, int pcrPid) {
        super(timeUs -> timeUs, new PcrSeeker(pcrPid, pcrTimestampAdjuster), durationUs, durationUs + 1, 0,
                inputLength, TS_PACKET_SIZE, MINIMUM_SEARCH_RANGE_BYTES);
    }

    /** Finds, in a window of packets from the current position, where the wanted PCR time lies. */
    public static final class PcrSeeker implements SeekMap {
        /** A PCR this close below the target counts as the target. */
        public static final long SEEK_TOLERANCE_US = 100000;
        /**
         * 600 packets, or 112800 bytes, per probe.
         */
        public static final int TIMESTAMP_SEARCH_BYTES = 600 * TS_PACKET_SIZE;
        public static final long TIME_UNSET = -9223372036854775807L;

        public final int pcrPid;
        public final TimestampAdjuster pcrTimestampAdjuster;
        public byte[] buffer = new byte[0];

        public PcrSeeker(int pcrPid, TimestampAdjuster pcrTimestampAdjuster) {
            this.pcrPid = pcrPid;
            this.pcrTimestampAdjuster = pcrTimestampAdjuster;
        }

        @Override
        public SeekTarget seek(DataSource2 input, long targetTimeUs) throws IOException {
            long inputPosition = input.getPosition();
            // Near the end of input the window shrinks to the bytes left; with none left there is
            // no answer.
            int bytesToSearch = (int) Math.min(TIMESTAMP_SEARCH_BYTES, input.getLength() - inputPosition);
            if (bytesToSearch <= 0) {
                return SeekTarget.UNSET;
            }
            if (buffer.length < bytesToSearch) {
                buffer = new byte[bytesToSearch];
            }
            // A failed read gives no answer rather than a search over partial data.
            if (!input.readFully(buffer, 0, bytesToSearch, true)) {
                return SeekTarget.UNSET;
            }
            return searchForPcr(bytesToSearch, targetTimeUs, inputPosition);
        }

        @Override
        public void release() {
            buffer = new byte[0];
        }

        /**
         * A PCR past the target with none earlier puts the target before the window, reported with
         * that PCR and the window start; one past it after earlier ones points at the last PCR
         * packet at or below the target; one less than SEEK_TOLERANCE_US below points at its own
         * packet; if all are earlier, the last PCR and the end of the last whole packet are
         * reported. Example: target 5000000, PCRs 4800000 at byte 0 and 4950000 at byte 188: the
         * second is within 100000, so the point is window start plus 188.
         */
        private SeekTarget searchForPcr(int limit, long targetTimeUs, long bufferStartOffset) {
            int position = 0;
            long startOfLastPacket = -1;
            long endOfLastPacket = -1;
            long lastPcrTimeUsInRange = TIME_UNSET;
            while (limit - position >= TS_PACKET_SIZE) {
                // Returns limit when no 0x47 is left, and the size check below then ends the loop.
                int startOfPacket = findSyncByte(position, limit);
                int endOfPacket = startOfPacket + TS_PACKET_SIZE;
                if (endOfPacket > limit) {
                    break;
                }
                long pcrValue = readPcr(startOfPacket);
                if (pcrValue != TIME_UNSET) {
                    long pcrTimeUs = pcrTimestampAdjuster.adjustTimestamp(pcrValue);
                    if (pcrTimeUs > targetTimeUs) {
                        return lastPcrTimeUsInRange == TIME_UNSET
                                ? SeekTarget.ofRange(pcrTimeUs, bufferStartOffset)
                                : SeekTarget.ofPoint(bufferStartOffset + startOfLastPacket);
                    } else if (pcrTimeUs + SEEK_TOLERANCE_US > targetTimeUs) {
                        return SeekTarget.ofPoint(bufferStartOffset + startOfPacket);
                    }
                    lastPcrTimeUsInRange = pcrTimeUs;
                    startOfLastPacket = startOfPacket;
                }
                position = endOfPacket;
                // The end of the last whole packet scanned, PCR or not, is what the after-window
                // answer reports.
                endOfLastPacket = endOfPacket;
            }
            if (lastPcrTimeUsInRange != TIME_UNSET) {
                return SeekTarget.ofWindow(lastPcrTimeUsInRange, bufferStartOffset + endOfLastPacket);
            }
            return SeekTarget.UNSET;
        }

        /** The first 0x47 sync byte at or after position, or limit when there is none. */
        private int findSyncByte(int position, int limit) {
            while (position < limit && buffer[position] != 0x47) {
                position++;
            }
            return position;
        }

        /** The PCR of the packet, in 90 kHz units, when it is of this program and carries one. */
        private long readPcr(int startOfPacket) {
            // Header, length byte, flags and six PCR bytes need 12 bytes from the packet start.
            if (startOfPacket + 12 > buffer.length) {
                return TIME_UNSET;
            }
            int header = ((buffer[startOfPacket] & 0xFF) << 24) | ((buffer[startOfPacket + 1] & 0xFF) << 16)
                    | ((buffer[startOfPacket + 2] & 0xFF) << 8) | (buffer[startOfPacket + 3] & 0xFF);
            if ((header & 0x800000) != 0) {
                return TIME_UNSET;
            }
            // The PID is 13 bits across header bytes two and three; 0x20 means an adaptation field
            // follows.
            int pid = (header & 0x1FFF00) >> 8;
            if (pid != pcrPid || (header & 0x20) == 0) {
                return TIME_UNSET;
            }
            int adaptationFieldLength = buffer[startOfPacket + 4] & 0xFF;
            // Under 7 bytes cannot hold the flags byte and the 6 PCR bytes.
            if (adaptationFieldLength < 7) {
                return TIME_UNSET;
            }
            int flags = buffer[startOfPacket + 5] & 0xFF;
            if ((flags & 0x10) != 0x10) {
                return TIME_UNSET;
            }
            int pcr = startOfPacket + 6;
            // Keeps the 33-bit PCR base from the first five bytes, the fifth giving only its top
            // bit: 00 00 00 01 80 gives (1 << 1) | 1 = 3.
            return ((long) (buffer[pcr] & 0xFF) << 25) | ((long) (buffer[pcr + 1] & 0xFF) << 17)
                    | ((long) (buffer[pcr + 2] & 0xFF) << 9) | ((long) (buffer[pcr + 3] & 0xFF) << 1)
                    | ((long) (buffer[pcr + 4] & 0xFF) >> 7);
        }
    }
}
