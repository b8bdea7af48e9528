/*
 * Input stream filter that adds the byte count of each successful read to bytesRead; an
 * end-of-stream result of -1 adds nothing.
 */
package app.core;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A wrapper around an existing input stream that counts how many bytes have been read.
 */
public final class CountingInputStream extends FilterInputStream {

  public final long limit;

  public long bytesRead;

  public CountingInputStream(InputStream inputStream, long limit) {
    super(inputStream);
    this.limit = limit;
  }

  @Override
  public final int read() throws IOException {
    int value = super.read();
    if (value != -1) {
      bytesRead++;
    }
    return value;
  }

  @Override
  public final int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
    // A bulk read that returns 0 adds 0. For example, a read of 10 bytes followed by -1 leaves
    // bytesRead at 10.
    int n = super.read(buffer, byteOffset, byteCount);
    if (n != -1) {
      bytesRead += n;
    }
    return n;
  }

}
