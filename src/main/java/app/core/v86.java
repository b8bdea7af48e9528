/*
 * Fills part of a buffer given by offset and length.
 */
package app.core;

import java.io.IOException;

/** A source of bytes to read into a buffer (ExoPlayer DataReader-like). */
public interface v86 {
    int read(byte[] buffer, int offset, int length) throws IOException;
}
