/*
 * Both close and flush are empty, so calling either, in any order or repeatedly, has no effect.
 */
package app.core;

import java.io.Closeable;
import java.io.Flushable;

public final class StreamCloser implements Closeable, Flushable {
    @Override
    public void close() {
    }

    @Override
    public void flush() {
    }
}
