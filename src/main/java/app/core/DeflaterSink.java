/*
 * Compresses every byte written to it through a Deflater and hands the output to a BufferedSink
 * around the downstream writer. writeChunk feeds source segments to the deflater, and deflate
 * drains its output into the sink buffer; flush forces a sync flush, and close finishes the
 * stream.
 */
package app.core;

import java.io.IOException;
import java.util.zip.Deflater;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

public final class DeflaterSink implements ChunkWriter {
   public final BufferedSink sink;
   public final Deflater deflater;
   public boolean closed;

   public DeflaterSink(ChunkWriter sink, Deflater deflater) {
      this.sink = new BufferedSink(sink);
      this.deflater = deflater;
   }

   @Override
   public Timeout timeout() {
      return this.sink.timeout();
   }

   @Override
   public void close() throws IOException {
      // close is idempotent: a second call does nothing.
      if (!this.closed) {
         Throwable thrown = null;

         // Finish, end and sink close are each attempted even if an earlier step throws, and only
         // the first throwable is rethrown, after closed is set.
         try {
            this.deflater.finish();
            this.deflate(false);
         } catch (Throwable e) {
            thrown = e;
         }

         try {
            this.deflater.end();
         } catch (Throwable e) {
            if (thrown == null) {
               thrown = e;
            }
         }

         try {
            this.sink.close();
         } catch (Throwable e) {
            if (thrown == null) {
               thrown = e;
            }
         }

         this.closed = true;
         if (thrown != null) {
            Util2.sneakyRethrow(thrown);
         }

      }
   }

   @IgnoreJRERequirement
   public final void deflate(boolean syncFlush) throws IOException {
      Buffer2 buffer = this.sink.buffer();

      while(true) {
         // The tail segment with at least one free byte, which is filled from its limit up to
         // 8192.
         Segment s = buffer.writableSegment(1);
         // flush mode 2 is Deflater.SYNC_FLUSH
         int deflated = syncFlush ? this.deflater.deflate(s.data, s.limit, 8192 - s.limit, 2) : this.deflater.deflate(s.data, s.limit, 8192 - s.limit);
         // The loop repeats while output is produced, or while none is produced but input remains.
         // It stops only when the deflater asks for more input.
         if (deflated > 0) {
            s.limit += deflated;
            buffer.size += (long)deflated;
            this.sink.emitCompleteSegments();
         } else if (this.deflater.needsInput()) {
            // A segment that received no output is unlinked so the buffer keeps no empty tail.
            if (s.pos == s.limit) {
               buffer.head = s.pop();
               // No segment pool here: the emptied segment is left to the garbage collector.
            }
            break;
         }
      }

   }

   @Override
   public void flush() throws IOException {
      this.deflate(true);
      this.sink.flush();
   }

   @Override
   public String toString() {
      return new StringBuilder("DeflaterSink(").append(this.sink).append(")").toString();
   }

   @Override
   public void writeChunk(Buffer2 source, long byteCount) throws IOException {
      // Throws unless byteCount fits within source.size.
      Util2.checkOffsetAndCount(source.size, 0L, byteCount);

      while(byteCount > 0L) {
         Segment head = source.head;
         // Each pass takes at most one segment: with byteCount 10000 and a head holding 8192
         // readable bytes, 8192 are fed first and 1808 next.
         int toDeflate = (int)Math.min(byteCount, (long)(head.limit - head.pos));
         this.deflater.setInput(head.data, head.pos, toDeflate);
         // Deflating before advancing head.pos drains this input, so the segment can be unlinked.
         this.deflate(false);
         source.size -= (long)toDeflate;
         head.pos += toDeflate;
         if (head.pos == head.limit) {
            source.head = head.pop();
            // No segment pool here: the emptied segment is left to the garbage collector.
         }

         byteCount -= (long)toDeflate;
      }

   }
}
