/*
 * Renderers call isReady before reading and maybeThrowError to surface an IOException, then
 * consume samples in order through readData or skipData.
 */
package app.core;

import java.io.IOException;

/** A stream of media samples a renderer reads from. */
public interface SampleStream {
    boolean isReady();

    void maybeThrowError() throws IOException;

    /** Reads a format or a sample into the buffer; -4 means a sample was read. */
    int readData(RequestResponse formatHolder, DecoderInputBuffer buffer, int flags);

    /** Skips samples up to the given time; returns how many were skipped. */
    int skipData(long positionUs);
}
