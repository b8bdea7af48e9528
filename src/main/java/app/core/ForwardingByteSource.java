/*
 * Base BufferSource that passes timeout, read and close straight to a wrapped source, so
 * subclasses override only what they change. A null delegate is rejected at construction.
 */
package app.core;

import java.io.IOException;

public abstract class ForwardingByteSource implements BufferSource {
  public final BufferSource delegate;

  public ForwardingByteSource(BufferSource delegate) {
    if (delegate == null) {
      throw new IllegalArgumentException("delegate == null");
    }
    this.delegate = delegate;
  }

  @Override
  public Timeout timeout() {
    return delegate.timeout();
  }

  @Override
  public long read(Buffer2 sink, long byteCount) throws IOException {
    return delegate.read(sink, byteCount);
  }

  @Override
  public void close() throws IOException {
    delegate.close();
  }

  @Override
  public String toString() {
    // The subclass name is used, so a subclass called Foo prints as "Foo(" plus the delegate's
    // text plus ")".
    return getClass().getSimpleName() + "(" + delegate.toString() + ")";
  }

}
