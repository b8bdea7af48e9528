/*
 * Fills the shared array b from a stream, starting at off[0] and stopping once available bytes
 * have arrived or the stream ends. off[0] is advanced in place so the caller sees the new offset,
 * and the stream is closed whether or not reading fails.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public class StreamReader3 implements StreamLoader.StreamCallback {
  public final byte[] b;
  public final int[] off;

  public StreamReader3(StreamClient client, byte[] b, int[] off) {
    this.b = b;
    this.off = off;
  }

  @Override
  public void read(InputStream in, int available) throws IOException {
    try {
      int r;
      while (available > 0 && (r = in.read(b, off[0], available)) >= 0) {
        off[0] += r;
        available -= r;
      }
    } finally {
      in.close();
    }
  }
}
