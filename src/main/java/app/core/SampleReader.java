/*
 * Renderer-side contract: check readiness, raise a stored IOException, skip to a time, or read
 * into a buffer with flags.
 */
package app.core;

import java.io.IOException;

/**
 * A stream of media samples a renderer reads from.
 */
public interface SampleReader {
    boolean isReady();

    void checkError() throws IOException;

    int skip(long positionUs);

    int read(RequestResponse headers, DecoderInputBuffer buffer, int readFlags);
}
