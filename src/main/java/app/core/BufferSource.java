/*
 * A Closeable byte source that reads up to byteCount bytes into a Buffer2 sink and exposes its
 * Timeout.
 */
package app.core;

import java.io.Closeable;
import java.io.IOException;

public abstract interface BufferSource extends Closeable {
  public abstract long read(Buffer2 sink, long byteCount) throws IOException;
  
  public abstract Timeout timeout();
  
  public abstract void close() throws IOException;
}
