package app.core;

/** Reads the payload of complete sections of a transport stream table (program association, program map). */
public interface SectionPayloadReader {
    void init(TimestampAdjuster timestampAdjuster, ExtractorOutput output, IdGenerator idGenerator);

    /** Consumes one whole section, its CRC already checked and cut off. */
    void consume(ByteScratch sectionData);
}
