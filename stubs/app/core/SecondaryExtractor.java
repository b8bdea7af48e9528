/** Stand-in for the media player's second container extractor, whose format these sources do not hold: it claims no input, so the player tries the next extractor. */
package app.core;

public final class SecondaryExtractor implements Extractor {
    public ExtractorOutput output;

    @Override
    public boolean sniff(DataSource2 input) {
        return false;
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
    }

    @Override
    public void seek(long position, long timeUs) {
    }

    /** Nothing is read: the input counts as ended (RESULT_END_OF_INPUT). */
    @Override
    public int read(DataSource2 input, TimestampHolder seekPosition) {
        return -1;
    }
}
