/*
 * Two calls make up a reader: createTracks sets up its tracks on an extractor output, and consume
 * gets each user-data payload with its PES time in microseconds.
 */
package app.core;

/** Reads the user data a video stream carries (closed captions) into tracks of their own. */
public interface ElementaryStreamReader {
    void createTracks(ExtractorOutput output, IdGenerator idGenerator);

    void consume(long pesTimeUs, ByteScratch userData);
}
