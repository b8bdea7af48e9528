/*
 * Declares reads that move the read position, a bulk read that can report the end of input instead
 * of failing, skips, and queries of the positions and the length.
 */
package app.core;

import java.io.IOException;

/** Media input read by the extractors: a read position, a peek position ahead of it and the length. */
public interface DataSource2 {
    int read(byte[] buffer, int offset, int length) throws IOException;

    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    int skip(int length) throws IOException;

    void resetPeekPosition();

    long getPeekPosition();

    long getPosition();

    long getLength();
}
