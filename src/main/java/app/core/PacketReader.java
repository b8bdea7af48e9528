/*
 * Reassembles Ogg packets from pages: segment lacing values give each packet's length, and a run
 * of 255s continues a packet across segments and pages. readPacket appends payload bytes into
 * payloadBuffer until a packet ends, keeping the next segment index in payloadSize, where -1 means
 * a new page must be read. It leaves pendingEnd set after a complete packet so the next call
 * clears the buffer first.
 */
package app.core;

import java.io.EOFException;
import java.io.IOException;

public final class PacketReader {
    public final OggPageHeader lacingTable = new OggPageHeader();
    /**
     * 65025 is 255 segments times 255 bytes, the largest payload one page holds.
     */
    public final ByteScratch payloadBuffer = new ByteScratch(new byte[65025], 0);
    public int payloadSize = -1;
    public int lacingIndex;
    public boolean pendingEnd;

    public final boolean readPacket(DataSource2 input) throws IOException {
        if (pendingEnd) {
            pendingEnd = false;
            payloadBuffer.reset(0);
        }

        while (true) {
            if (pendingEnd) return true;

            int startIndex = payloadSize;
            if (startIndex < 0) {
                if (!lacingTable.skipToSyncPattern(input, -1L) || !lacingTable.readPageHeader(input, true)) {
                    return false;
                }

                int bytesToSkip = lacingTable.headerSize;
                // A continued-packet page met with an empty buffer starts mid-packet, its earlier
                // part never read, so those leading segments are skipped along with the header.
                if ((lacingTable.headerType & 1) == 1 && payloadBuffer.limit == 0) {
                    bytesToSkip += sumLacingValues(0);
                    startIndex = lacingIndex;
                } else {
                    startIndex = 0;
                }

                boolean skipped = true;
                try {
                    ((PeekableInput) input).skipFully(bytesToSkip, false);
                } catch (EOFException e) {
                    skipped = false;
                }
                if (!skipped) return false;

                payloadSize = startIndex;
            }

            // Example: lacing values 255, 255, 10, 40 from index 0 give 520 bytes over three
            // segments and endIndex 3, and the final 10 ends the packet; the next call reads 40
            // bytes and, with endIndex 4 equal to the segment count, sets payloadSize to -1.
            int segmentCount = sumLacingValues(startIndex);
            int endIndex = payloadSize + lacingIndex;

            if (segmentCount > 0) {
                payloadBuffer.ensureCapacity(payloadBuffer.limit + segmentCount);

                boolean readSuccess = true;
                try {
                    ((PeekableInput) input).readFully(payloadBuffer.data, payloadBuffer.limit, segmentCount, false);
                } catch (EOFException e) {
                    readSuccess = false;
                }
                if (!readSuccess) return false;

                payloadBuffer.setLimit(payloadBuffer.limit + segmentCount);

                // A last lacing value of 255 means the packet continues in the next segment
                pendingEnd = (lacingTable.segmentTable[endIndex - 1] != 255);
            }

            if (endIndex == lacingTable.pageSegmentCount) {
                endIndex = -1;
            }
            payloadSize = endIndex;
        }
    }

    public final int sumLacingValues(int startOffset) {
        // Reset here so callers read lacingIndex afterwards as the number of lacing entries this
        // sum consumed.
        lacingIndex = 0;
        int count = 0;

        while (true) {
            int offset = startOffset + lacingIndex;
            if (offset >= lacingTable.pageSegmentCount) break;

            int val = lacingTable.segmentTable[offset];
            lacingIndex++;
            count += val;

            if (val != 255) break;
        }

        return count;
    }
}
