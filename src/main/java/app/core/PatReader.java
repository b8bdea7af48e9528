/*
 * Parses program association table sections from the transport stream extractor into
 * programMapPids. A later section overwrites the pid stored for the same program number, and
 * sections with another table id or with no syntax indicator are ignored.
 */
package app.core;

import android.util.SparseIntArray;

/**
 * Reads a transport stream's program association table: the program map table pid of each
 * program. The network pid (program 0) is skipped.
 */
public final class PatReader implements SectionPayloadReader {
    public final TsExtractor extractor;
    /** Program number to the pid of its program map table. */
    public final SparseIntArray programMapPids = new SparseIntArray();

    public PatReader(TsExtractor extractor) {
        this.extractor = extractor;
    }

    @Override
    public void init(TimestampAdjuster timestampAdjuster, ExtractorOutput output, IdGenerator idGenerator) {
    }

    @Override
    public void consume(ByteScratch sectionData) {
        int tableId = sectionData.readUnsignedByte();
        if (tableId != 0x00) {
            // A PAT section always has table id 0.
            return;
        }
        // section_syntax_indicator(1), '0'(1), reserved(2), section_length(4)
        int secondHeaderByte = sectionData.readUnsignedByte();
        if ((secondHeaderByte & 0x80) == 0) {
            return;
        }
        // section_length(8), transport_stream_id (16), reserved (2), version_number (5),
        // current_next_indicator (1), section_number (8), last_section_number (8)
        sectionData.skipBytes(6);
        // Each entry takes four bytes: a 16-bit program number, then 16 bits holding reserved bits
        // and the pid. With 12 bytes left there are 3 entries, and a remainder under four bytes is
        // not read.
        int programCount = sectionData.bytesLeft() / 4;
        for (int i = 0; i < programCount; i++) {
            int programNumber = sectionData.readUnsignedShort();
            // reserved (3), pid (13)
            int pid = sectionData.readUnsignedShort() & 0x1FFF;
            // The mask above keeps the low 13 bits, so bytes 0xE1 0x00 give pid 0x100.
            if (programNumber != 0) {
                programMapPids.put(programNumber, pid);
            }
        }
    }
}
