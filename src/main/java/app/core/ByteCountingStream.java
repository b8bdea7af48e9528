/*
 * Measures how many bytes a writer would produce without storing them, adding each length to the
 * public count field.
 */
package app.core;

import java.io.OutputStream;

/** OutputStream that discards its data and counts the bytes written. */
public final class ByteCountingStream extends OutputStream {
  public long count = 0;

  @Override
  public void write(int unused) {
    count += 1;
  }

  @Override
  public void write(byte[] array) {
    count += array.length;
  }

  @Override
  public void write(byte[] array, int off, int len) {
    // off + len >= 0 catches int overflow. For example, off 1 with len Integer.MAX_VALUE wraps to
    // a negative sum and is rejected.
    if (off >= 0 && off <= array.length && len >= 0 && off + len <= array.length && off + len >= 0) {
      count += len;
    } else {
      throw new IndexOutOfBoundsException();
    }
  }
}
