/*
 * The sink an extractor reports to: track returns the output for a track id and type, endTracks
 * says no more tracks will come, and seekMap hands over the seek map.
 */
package app.core;

/** Receives what an extractor finds in a media stream: its tracks and its seek map. */
public interface ExtractorOutput {
    /** The output an extractor holds before it is given one: using it is an error. */
    ExtractorOutput DUMMY = new ExtractorOutput() {
        // Each call throws UnsupportedOperationException, so an extractor used before it gets a
        // real output fails at once.
        @Override
        public TrackOutput track(int id, int type) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void endTracks() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void seekMap(CursorSource seekMap) {
            throw new UnsupportedOperationException();
        }
    };

    TrackOutput track(int id, int type);

    void endTracks();

    void seekMap(CursorSource seekMap);
}
