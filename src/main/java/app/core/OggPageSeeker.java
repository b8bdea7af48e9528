/*
 * Finds where a seek target falls by locating two valid frames ahead of the current position.
 * findNextSyncOffset scans byte by byte for the 16-bit sync pattern and checks each candidate
 * header; pageTracker is handed to that check and its position is what the scan returns. seek
 * compares the two returned positions with the target and returns a point, a window further on, or
 * a range back to where it started.
 */
package app.core;

import java.io.IOException;

public final class OggPageSeeker implements SeekMap {
    public final PageTracker pageTracker;
    public final int syncPattern;
    public final FlacStreamInfo pageIndex;

    public OggPageSeeker(FlacStreamInfo streamFactories, int targetSyncPattern) {
        this.pageIndex = streamFactories;
        this.syncPattern = targetSyncPattern;
        this.pageTracker = new PageTracker();
    }

    @Override
    public final void release() {
    }

    @Override
    public final SeekTarget seek(final DataSource2 input, long timeUs) throws IOException {
        long startPos = input.getPosition();
        long firstSyncOffset = findNextSyncOffset(input);
        long bytesProcessed = input.getPeekPosition();
        ((PeekableInput) input).advancePeekPosition(Math.max(6, this.pageIndex.minFrameSize), false);
        final long secondSyncOffset = findNextSyncOffset(input);
        final long secondBytesProcessed = input.getPeekPosition();
        // The target lies within the first frame, so seek to its start. For example, with frames
        // at 4096 and 8192 and a target of 5000, the result is a point at the first frame's byte
        // position.
        if (firstSyncOffset <= timeUs && secondSyncOffset > timeUs) {
            return SeekTarget.ofPoint(bytesProcessed);
        }
        // The target is at or past the second frame, so report the second frame's position
        // together with its byte position.
        if (secondSyncOffset <= timeUs) {
            return SeekTarget.ofWindow(secondSyncOffset, secondBytesProcessed);
        }
        // The target is before the first frame, so report the first frame's position together with
        // the byte position where this call began.
        return SeekTarget.ofRange(firstSyncOffset, startPos);
    }

    // Peeks forward byte by byte until a frame starting with the sync pattern has a valid header.
    public final long findNextSyncOffset(DataSource2 input) throws IOException {
        // Scanning stops within 6 bytes of the end; reaching that limit means no further frame was
        // found.
        while (input.getPeekPosition() < input.getLength() - 6) {
            long frameStart = input.getPeekPosition();
            byte[] syncBytes = new byte[2];
            PeekableInput peekable = (PeekableInput) input;
            peekable.peekFully(syncBytes, 0, 2, false);
            if (((syncBytes[0] & 0xff) << 8 | syncBytes[1] & 0xff) != this.syncPattern) {
                // On a mismatch the peek position is rewound and moved back to frameStart, and the
                // loop then steps one byte forward.
                input.resetPeekPosition();
                peekable.advancePeekPosition((int) (frameStart - input.getPosition()), false);
            } else {
                ByteScratch header = new ByteScratch(16);
                System.arraycopy(syncBytes, 0, header.data, 0, 2);
                // Up to 14 bytes after the sync word are peeked; the limit becomes the count
                // peekUpTo returns, which can be lower near the end.
                header.setLimit(ReadUtil.peekUpTo(input, header.data, 2, 14));
                input.resetPeekPosition();
                peekable.advancePeekPosition((int) (frameStart - input.getPosition()), false);
                // A frame is accepted only if the full header check passes; otherwise the scan
                // moves on by one byte.
                if (CodecFrameHeader.checkFrameHeader(header, this.pageIndex, this.syncPattern, this.pageTracker)) {
                    break;
                }
            }
            peekable.advancePeekPosition(1, false);
        }
        // When no frame is found, the peek position is moved to the end and the stream's total
        // sample count is returned.
        if (input.getPeekPosition() >= input.getLength() - 6) {
            ((PeekableInput) input).advancePeekPosition((int) (input.getLength() - input.getPeekPosition()), false);
            return this.pageIndex.totalSamples;
        }
        return this.pageTracker.position;
    }
}
