/*
 * Closeable source tried against a Marker and flushable, with each call able to throw IOException.
 */
package app.core;

import java.io.Closeable;
import java.io.IOException;

public interface ChunkSource extends Closeable {
    void flush() throws IOException;

    boolean tryRead(Marker marker) throws IOException;

    interface Marker {
    }
}
