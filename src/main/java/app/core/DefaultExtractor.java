/*
 * Answers every call as an extractor with nothing to read: sniff is always false, and init and
 * seek do nothing.
 */
package app.core;

import java.io.IOException;

/**
 * The extractor DefaultExtractorFactory makes. Nothing tells which container it reads, so it
 * recognizes no stream: sniff says no and a read ends the input at once. The other extractors
 * whose container is unknown extend it.
 */
public class DefaultExtractor implements Extractor {
    public static final PropertyConstants FACTORY = DefaultExtractorFactory.INSTANCE;

    @Override
    public boolean sniff(DataSource2 input) {
        return false;
    }

    @Override
    public void init(ExtractorOutput output) {
    }

    @Override
    public void seek(long position, long timeUs) {
    }

    @Override
    public int read(DataSource2 input, TimestampHolder seekPosition) throws IOException {
        // Returns -1 without reading from input or writing seekPosition.
        return -1;
    }
}
