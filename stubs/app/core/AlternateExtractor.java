// Stand-in for a media extractor of the ads SDK's player (a media engine is not rebuilt here): it
// recognises no stream, so it reads nothing.
package app.core;

public final class AlternateExtractor implements Extractor {
    /** Makes this extractor for any stream. */
    public static final PropertyConstants FACTORY = (uri, responseHeaders) -> new Extractor[]{new AlternateExtractor()};

    @Override
    public boolean sniff(DataSource2 input) {
        return false;
    }

    @Override
    public void init(ExtractorOutput output) {
        output.endTracks();
    }

    @Override
    public void seek(long position, long timeUs) {
    }

    /** -1: the end of the input. */
    @Override
    public int read(DataSource2 input, TimestampHolder seekPosition) {
        return -1;
    }
}
