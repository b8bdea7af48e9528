package app.core;

/** Receives what an extractor finds in a media stream: its tracks and its seek map. */
public interface ExtractorOutput {
    TrackOutput track(int id, int type);

    void endTracks();

    void seekMap(CursorSource seekMap);
}
