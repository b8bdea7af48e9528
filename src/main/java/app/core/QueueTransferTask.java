/*
 * Runnable that hands one AdConfig to a QueueProcessor twice, first with the "to" queue and then
 * with the "of" queue.
 */
package app.core;

import java.util.ArrayDeque;

public final class QueueTransferTask implements Runnable {
   public final ArrayDeque ofQueue;
   public final AdConfig source;
   public final ArrayDeque toQueue;
   public final QueueProcessor helper;

   @Override
   public final void run() {
      QueueProcessor helper = this.helper;
      AdConfig from = this.source;
      ArrayDeque toQueue = this.toQueue;
      ArrayDeque ofQueue = this.ofQueue;
      // The "to" queue is always processed before the "of" queue, and each call is tagged with its
      // queue's label.
      helper.process(from, toQueue, "to");
      helper.process(from, ofQueue, "of");
   }

   public QueueTransferTask(QueueProcessor helper, AdConfig source, ArrayDeque toQueue, ArrayDeque ofQueue) {
      this.helper = helper;
      this.source = source;
      this.toQueue = toQueue;
      this.ofQueue = ofQueue;
   }
}
