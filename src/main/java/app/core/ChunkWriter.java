/*
 * A sink that writes byteCount bytes from a Buffer2, exposes its timeout and can be flushed and
 * closed.
 */
package app.core;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface ChunkWriter extends Closeable, Flushable {
   Timeout timeout();

   void writeChunk(Buffer2 source, long byteCount) throws IOException;

   @Override
   void close() throws IOException;

   @Override
   void flush() throws IOException;
}
