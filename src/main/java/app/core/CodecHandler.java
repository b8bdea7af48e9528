/*
 * Drives a MediaCodec through a handler on its own thread and lets the calling thread wait on that
 * thread or receive a stored error. flushAndWait clears queued messages, posts message 2 and
 * blocks on a shared BlockingFlag until it is signaled; maybeThrow rethrows a RuntimeException
 * left in pendingException. Static helpers keep a pool of CryptoInfoHolder3 objects and copy
 * arrays into reusable buffers.
 */
package app.core;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public final class CodecHandler {
   public static final ArrayDeque<CryptoInfoHolder3> POOL = new ArrayDeque();
   public static final Object POOL_LOCK = new Object();
   public final MediaCodec codec;
   public final HandlerThread handlerThread;
   public final BlockingFlag condition;
   public final AtomicReference<RuntimeException> pendingException;
   /**
    * Only when true does flushAndWait touch the handler.
    */
   public boolean running;
   public Handler handler;

   public CodecHandler(MediaCodec codec, HandlerThread handlerThread) {
      BlockingFlag condition = new BlockingFlag(TimeSource.DEFAULT);
      this.codec = codec;
      this.handlerThread = handlerThread;
      this.condition = condition;
      this.pendingException = new AtomicReference();
   }

   public final void flushAndWait() {
      if (this.running) {
         try {
            // Passing null removes every pending message and callback, so nothing queued before
            // the flush runs after it.
            this.handler.removeCallbacksAndMessages((Object)null);
            // Done before message 2 is posted, so any signal the handler thread gives in response
            // comes after this call.
            this.condition.takeSignal();
            Handler handler = this.handler;
            if (handler == null) {
               throw null;
            } else {
               handler.obtainMessage(2).sendToTarget();
               BlockingFlag condition = this.condition;
               // Blocks until the handler thread opens the condition again.
               synchronized (condition) {
                  // Rechecks signaled after each wake, since wait can return spuriously; wait
                  // releases the monitor while blocked.
                  while (!condition.signaled) {
                     condition.wait();
                  }
               }
            }
         } catch (InterruptedException e) {
            // Restores the interrupt status before rethrowing as unchecked, so callers further up
            // can still see it.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
         }
      }
   }

   public final void maybeThrow() {
      // getAndSet clears the slot, so each stored exception is thrown at most once.
      RuntimeException exception = (RuntimeException)this.pendingException.getAndSet((RuntimeException)null);
      if (exception != null) {
         throw exception;
      }
   }

   public static CryptoInfoHolder3 obtain() {
      synchronized(POOL) {
         // Reuses a pooled holder when one exists, else allocates; the deque itself serves as the
         // lock.
         return POOL.isEmpty() ? new CryptoInfoHolder3() : (CryptoInfoHolder3) POOL.removeFirst();
      }
   }

   /**
    * Example: source length 4 with dest length 8 copies into dest[0..3] and returns dest with
    * dest[4..7] untouched; dest length 2 or null returns a new length-4 copy; a null source
    * returns dest as given.
    */
   public static byte[] copyBytes(byte[] source, byte[] dest) {
      if (source == null) {
         return dest;
      }
      if (dest != null && dest.length >= source.length) {
         System.arraycopy(source, 0, dest, 0, source.length);
         return dest;
      }
      return Arrays.copyOf(source, source.length);
   }

   /**
    * Same rules as copyBytes, for int arrays.
    */
   public static int[] copyInts(int[] source, int[] dest) {
      if (source == null) {
         return dest;
      }
      if (dest != null && dest.length >= source.length) {
         System.arraycopy(source, 0, dest, 0, source.length);
         return dest;
      }
      return Arrays.copyOf(source, source.length);
   }
}
