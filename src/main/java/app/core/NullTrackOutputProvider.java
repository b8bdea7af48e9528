/*
 * Extractor output that discards everything. Each track() call returns a new ExtractorInputReader,
 * and endTracks and seekMap do nothing.
 */
package app.core;

public final class NullTrackOutputProvider implements ExtractorOutput {
    @Override
    public final TrackOutput track(int id, int type) {
        return new ExtractorInputReader();
    }

    @Override
    public final void endTracks() {
    }

    @Override
    public final void seekMap(CursorSource seekMap) {
    }
}
