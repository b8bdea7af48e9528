/*
 * Assembles table sections that may span several packets. consume skips to the pointer-given start
 * of the first section and copies the 3 header bytes. It then derives the full length and copies
 * the body into sectionData, growing it when needed. bytesRead and totalSectionLength carry a
 * partial section between calls. waitingForPayloadStart discards data until a packet that starts a
 * payload unit; init, release, stuffing and a bad CRC all set it.
 */
package app.core;

/**
 * Reads the sections of a transport stream table from its packets' payloads: collects the bytes of
 * each section (3 header bytes, then the length they give), checks the CRC of sections with the
 * syntax indicator, and hands every complete section to the section payload reader.
 */
public final class SectionReader implements PayloadReader {
    public static final int SECTION_HEADER_LENGTH = 3;
    public static final int DEFAULT_SECTION_BUFFER_LENGTH = 32;
    /**
     * The 12-bit length field is at most 4095, so a section with its 3 header bytes never exceeds
     * this.
     */
    public static final int MAX_SECTION_LENGTH = 4098;
    /** Flag bit of consume: the packet starts a payload unit. */
    public static final int FLAG_PAYLOAD_UNIT_START = 1;

    public final SectionPayloadReader reader;
    public final ByteScratch sectionData = new ByteScratch(DEFAULT_SECTION_BUFFER_LENGTH);
    public int totalSectionLength;
    public int bytesRead;
    public boolean sectionSyntaxIndicator;
    public boolean waitingForPayloadStart;

    public SectionReader(SectionPayloadReader reader) {
        this.reader = reader;
    }

    @Override
    public void init(TimestampAdjuster timestampAdjuster, ExtractorOutput output, IdGenerator idGenerator) {
        reader.init(timestampAdjuster, output, idGenerator);
        waitingForPayloadStart = true;
    }

    @Override
    public void release() {
        waitingForPayloadStart = true;
    }

    @Override
    public void consume(ByteScratch data, int flags) {
        // A packet starting a payload unit begins with a pointer byte giving how many bytes of the
        // previous section still come before the next section starts.
        boolean payloadUnitStart = (flags & FLAG_PAYLOAD_UNIT_START) != 0;
        int payloadStartPosition = -1;
        if (payloadUnitStart) {
            int payloadStartOffset = data.readUnsignedByte();
            payloadStartPosition = data.position + payloadStartOffset;
        }
        // Right after a reset, bytes before the first section start belong to a section whose
        // header was never seen, so they are skipped.
        if (waitingForPayloadStart) {
            if (!payloadUnitStart) {
                return;
            }
            waitingForPayloadStart = false;
            data.setPosition(payloadStartPosition);
            bytesRead = 0;
        }
        while (data.bytesLeft() > 0) {
            if (bytesRead < SECTION_HEADER_LENGTH) {
                if (bytesRead == 0) {
                    int tableId = data.readUnsignedByte();
                    // Peeks at the table id without consuming it, so the header copy below still
                    // includes it.
                    data.setPosition(data.position - 1);
                    // Stuffing: the rest of the packet holds no section.
                    if (tableId == 0xFF) {
                        waitingForPayloadStart = true;
                        return;
                    }
                }
                // The header may be split across packets; bytesRead remembers how many of its
                // bytes are already stored.
                int headerBytesToRead = Math.min(data.bytesLeft(), SECTION_HEADER_LENGTH - bytesRead);
                data.readBytes(sectionData.data, bytesRead, headerBytesToRead);
                bytesRead += headerBytesToRead;
                if (bytesRead == SECTION_HEADER_LENGTH) {
                    sectionData.setPosition(0);
                    sectionData.setLimit(SECTION_HEADER_LENGTH);
                    sectionData.skipBytes(1);
                    int secondHeaderByte = sectionData.readUnsignedByte();
                    int thirdHeaderByte = sectionData.readUnsignedByte();
                    sectionSyntaxIndicator = (secondHeaderByte & 0x80) != 0;
                    // Length is the low 4 bits of the second byte and all of the third, plus the
                    // header: bytes 0xB0 0x0D give the syntax indicator set and 13 + 3 = 16 bytes.
                    totalSectionLength = (((secondHeaderByte & 0x0F) << 8) | thirdHeaderByte) + SECTION_HEADER_LENGTH;
                    if (sectionData.data.length < totalSectionLength) {
                        byte[] header = sectionData.data;
                        // Grows to at least double, capped at MAX_SECTION_LENGTH: a 200-byte
                        // section on the 32-byte buffer gets exactly 200. The header is copied
                        // over because the new array starts empty.
                        sectionData.reset(new byte[Math.min(MAX_SECTION_LENGTH, Math.max(totalSectionLength, header.length * 2))], SECTION_HEADER_LENGTH);
                        System.arraycopy(header, 0, sectionData.data, 0, SECTION_HEADER_LENGTH);
                    }
                }
            } else {
                // Copies only up to the section's end; any bytes left in the packet begin the next
                // section on the next pass of the loop.
                int bodyBytesToRead = Math.min(data.bytesLeft(), totalSectionLength - bytesRead);
                data.readBytes(sectionData.data, bytesRead, bodyBytesToRead);
                bytesRead += bodyBytesToRead;
                if (bytesRead == totalSectionLength) {
                    if (sectionSyntaxIndicator) {
                        // Running the CRC over the section including its trailing 4 CRC bytes
                        // gives 0 when the section is intact.
                        if (crc32(sectionData.data, 0, totalSectionLength, 0xFFFFFFFF) != 0) {
                            // A damaged section is dropped and reading waits for the next payload start.
                            waitingForPayloadStart = true;
                            return;
                        }
                        // The reader sees the section without its 4 CRC bytes.
                        sectionData.setLimit(totalSectionLength - 4);
                    } else {
                        sectionData.setLimit(totalSectionLength);
                    }
                    sectionData.setPosition(0);
                    reader.consume(sectionData);
                    // Resets for the next section, which may start in the same packet.
                    bytesRead = 0;
                }
            }
        }
    }

    /** The MPEG-2 CRC-32 (polynomial 0x04C11DB7, most significant bit first); 0 over a whole section with its CRC. */
    public static int crc32(byte[] bytes, int start, int end, int initialValue) {
        int crc = initialValue;
        for (int i = start; i < end; i++) {
            // Each byte enters at the top of the register and is shifted out bit by bit, XORing
            // the polynomial whenever a set top bit falls off.
            crc ^= (bytes[i] & 0xFF) << 24;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
            }
        }
        return crc;
    }
}
