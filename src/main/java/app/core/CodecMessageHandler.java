/*
 * Runs queued codec work on the given looper. Message code 0 queues a plain input buffer, 1 a
 * secure one, and 2 opens the owner's condition. Codec exceptions and unknown codes are stored
 * through recordException in owner.pendingException instead of being thrown on the looper thread.
 * Codes 0 and 1 carry a pooled holder, which goes back to the shared pool after use.
 */
package app.core;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** A handler for interacting with the wrapped codec. */
public final class CodecMessageHandler extends Handler {

  public final CodecHandler owner;

  public CodecMessageHandler(CodecHandler owner, Looper looper) {
    super(looper);
    this.owner = owner;
  }

  @Override
  public final void handleMessage(Message msg) {
    CodecHandler owner = this.owner;

    CryptoInfoHolder3 holder = null;
    switch (msg.what) {
      case 0:
        // Queue an input buffer.
        holder = (CryptoInfoHolder3) msg.obj;
        int index = holder.numSubSamples;
        int offsetInBytes = holder.offset;
        long presentationTimeUs = holder.presentationTimeUs;
        int flags = holder.mode;
        try {
          owner.codec.queueInputBuffer(index, 0, offsetInBytes, presentationTimeUs, flags);
        } catch (RuntimeException e) {
          // Catch IllegalArgumentException and IllegalStateException.
          Preconditions2.recordException(owner.pendingException, e);
        }
        break;
      case 1:
        // Queue a secure input buffer.
        holder = (CryptoInfoHolder3) msg.obj;
        index = holder.numSubSamples;
        MediaCodec.CryptoInfo cryptoInfo = holder.cryptoInfo;
        presentationTimeUs = holder.presentationTimeUs;
        flags = holder.mode;
        try {
          // Held across the secure queue call, so it cannot overlap with other code that locks
          // POOL_LOCK.
          synchronized (CodecHandler.POOL_LOCK) {
            owner.codec.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
          }
        } catch (RuntimeException e) {
          // Catch IllegalArgumentException and IllegalStateException.
          Preconditions2.recordException(owner.pendingException, e);
        }
        break;
      case 2:
        // Opens the owner's condition for any thread waiting on it; no holder is used, so nothing
        // returns to the pool.
        owner.condition.open();
        break;
      default:
        // An unknown code is recorded as an IllegalStateException whose message is the code
        // number.
        Preconditions2.recordException(owner.pendingException, new IllegalStateException(String.valueOf(msg.what)));
        break;
    }
    // The holder stays null for code 2 and unknown codes, so only codes 0 and 1 return one.
    if (holder != null) {
      // Return the message parameters to the shared pool.
      synchronized (CodecHandler.POOL) {
        CodecHandler.POOL.add(holder);
      }
    }
  }
}
