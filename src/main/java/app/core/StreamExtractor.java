/*
 * Reads from a DataSource2, seeks by time in microseconds and exposes the track's CursorSource.
 */
package app.core;

/**
 * Seeks within an Ogg stream: reads toward a seek target and gives the seek map once the stream's
 * layout is known.
 */
public interface StreamExtractor {
    long read(DataSource2 input);

    void seek(long timeUs);

    CursorSource getTrackOutput();
}
