/*
 * Abstract destination that accepts a run of bytes from an array and may throw IOException.
 */
package app.core;

import java.io.IOException;

public abstract class ByteSink {
    public abstract void write(byte[] bytes, int offset, int length) throws IOException;
}
