package app.core;

import java.io.IOException;

/**
 * Ogg page header. Provides methods for skipping to the next sync pattern and reading the page header.
 */
public final class OggPageHeader {

    /**
     * Segment table entries of the page.
     */
    public final int[] segmentTable = new int[255];

    /**
     * The type flag in the page header.
     */
    public int headerType;

    /**
     * The granule position of the page.
     */
    public long granulePosition;

    /**
     * The number of segment table entries in the header.
     */
    public int pageSegmentCount;
    /**
     * The length of the page header: the 27 fixed bytes plus the segment table.
     */
    public int headerSize;
    /**
     * The sum of the segment table entries.
     */
    public int payloadSize;
    /**
     * A scratch array.
     */
    public final ByteScratch scratch = new ByteScratch(255);

    /**
     * Skips to the next "OggS" sync pattern, stopping at {@code limit} unless it is -1.
     *
     * @param input The {@link DataSource2} to read data from.
     * @return {@code true} if the pattern was found.
     * @throws IOException Thrown if an error occurs reading the data.
     */
    public final boolean skipToSyncPattern(DataSource2 input, long limit) throws IOException {
        Preconditions2.checkState(input.getPosition() == input.getPeekPosition());
        scratch.reset(4);
        while ((limit == -1) || (input.getPosition() + 4 < limit)) {
            if (!ReadUtil.peekFully(input, scratch.data, 4, true)) {
                // Not enough data to read the pattern.
                break;
            }
            scratch.setPosition(0);

            // "OggS" capture pattern.
            if (scratch.readUnsignedInt() == 1332176723L) {
                input.resetPeekPosition();
                return true;
            }

            // Pattern matching failed, so skip one byte and restart.
            ((PeekableInput) input).skipFully(1, false);
        }
        // Skip the remaining data up to the limit.
        while ((limit == -1) || (input.getPosition() < limit)) {
            if (input.skip(1) == -1) {
                // There's no more data to skip.
                break;
            }
        }
        // We failed to match the pattern.
        return false;
    }

    /**
     * Populates the page header by reading the fixed header fields and the segment table.
     *
     * @param input The {@link DataSource2} to read data from.
     * @param quiet Whether to return {@code false} instead of throwing on an unsupported revision.
     * @throws IOException Thrown if an error occurs reading the data.
     */
    public final boolean readPageHeader(DataSource2 input, boolean quiet) throws IOException {
        reset();

        scratch.reset(27);
        if (!ReadUtil.peekFully(input, scratch.data, 27, quiet)
                || scratch.readUnsignedInt() != 1332176723L) {
            return false;
        }

        int revision = scratch.readUnsignedByte();

        if (revision != 0) {
            if (quiet) {
                return false;
            }
            throw WireFormatException.create("unsupported bit stream revision");
        }

        headerType = scratch.readUnsignedByte();
        granulePosition = scratch.readLittleEndianLong();
        // Read and ignore the rest of the fields.
        scratch.readInt(); // Stream serial number
        scratch.readInt(); // Page sequence number.
        scratch.readInt(); // Checksum

        pageSegmentCount = scratch.readUnsignedByte();
        headerSize = 27 + pageSegmentCount;

        // Read the segment table.
        scratch.reset(pageSegmentCount);
        if (!ReadUtil.peekFully(input, scratch.data, pageSegmentCount, quiet)) {
            return false;
        }

        for (int i = 0; i < pageSegmentCount; i++) {
            segmentTable[i] = scratch.readUnsignedByte();
            payloadSize += segmentTable[i];
        }

        return true;
    }

    /**
     * Resets the header state.
     */
    public final void reset() {
        headerType = 0;
        granulePosition = 0;
        pageSegmentCount = 0;
        headerSize = 0;
        payloadSize = 0;
    }
}
