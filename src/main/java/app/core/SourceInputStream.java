/*
 * Presents a BufferedSource as an InputStream. Reads are served from the source's buffer, which is
 * refilled from the underlying source with up to 8192 bytes only when it is empty. Any call on a
 * closed source throws IOException("closed").
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public class SourceInputStream extends InputStream {
   public final BufferedSource source;

   public SourceInputStream(BufferedSource source) {
      super();
      this.source = source;
   }

   @Override
   public int available() throws IOException {
      if (source.closed) {
         throw new IOException("closed");
      } else {
         // Counts only bytes already buffered, with no refill, capped at Integer.MAX_VALUE so the
         // long size fits an int.
         return (int)Math.min(source.buffer.size, 2147483647L);
      }
   }

   @Override
   public void close() throws IOException {
      source.close();
   }

   @Override
   public int read() throws IOException {
      BufferedSource bufferedSource = source;
      if (bufferedSource.closed) {
         throw new IOException("closed");
      } else {
         Buffer2 buffer2 = bufferedSource.buffer;
         // Refills only an empty buffer; -1 from the underlying read means end of stream.
         if (buffer2.size == 0L && bufferedSource.source.read(buffer2, 8192L) == -1L) {
            return -1;
         }
         // Masking keeps the byte in 0 to 255, so -1 stays free for end of stream.
         return source.buffer.readByte() & 255;
      }
   }

   @Override
   public String toString() {
      return source + ".inputStream()";
   }

   @Override
   public int read(byte[] sink, int offset, int byteCount) throws IOException {
      if (source.closed) {
         throw new IOException("closed");
      } else {
         Util2.checkOffsetAndCount(sink.length, offset, byteCount);
         BufferedSource bufferedSource = source;
         Buffer2 buffer2 = bufferedSource.buffer;
         // Refills at most once, so it may return fewer bytes than byteCount; -1 only when the
         // buffer is empty and the refill hits end of stream.
         return buffer2.size == 0L && bufferedSource.source.read(buffer2, 8192L) == -1L ? -1 : source.buffer.read(sink, offset, byteCount);
      }
   }
}
